// Stand-in for Bukkit's Particle.
package org.bukkit;

public enum Particle { BLOCK_DUST }
