// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /** Turns altColorChar into § wherever a colour or format code follows it. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=(?i)[0-9a-fk-or])", "§");
    }
}
