//Stand-in for Bukkit's entity
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private EntityType type;
	private Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}
}
