//Stand-in for Bukkit's location in a world
package org.bukkit;

public class Location {
	private Chunk chunk;

	public Location(Chunk chunk) {
		this.chunk = chunk;
	}

	public Chunk getChunk() {
		return chunk;
	}
}
