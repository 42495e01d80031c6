//Stand-in for Bukkit's creature spawn event
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	private Entity entity;
	private SpawnReason spawnReason;

	public CreatureSpawnEvent(Entity entity, SpawnReason spawnReason) {
		this.entity = entity;
		this.spawnReason = spawnReason;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}

	public Location getLocation() {
		return entity.getLocation();
	}

	public SpawnReason getSpawnReason() {
		return spawnReason;
	}

	public enum SpawnReason {
		/**
		 * Only four reasons exist here; Bukkit's SpawnReason has many more.
		 */
		NATURAL, BREEDING, EGG, SPAWNER_EGG
	}
}
