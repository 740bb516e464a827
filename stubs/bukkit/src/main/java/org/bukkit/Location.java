// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private double x, y, z;

	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Location add(Vector v) { x += v.x; y += v.y; z += v.z; return this; }
	/**
	 * Bukkit's Location prints its world, pitch and yaw as well.
	 */
	public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
