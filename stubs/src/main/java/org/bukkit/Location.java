// Stand-in for the server's Bukkit 1.8 API.
package org.bukkit;

public class Location {

    final double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
