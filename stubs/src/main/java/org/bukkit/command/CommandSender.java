// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
