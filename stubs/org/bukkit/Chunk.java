//Stand-in for Bukkit's chunk of a world
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class Chunk {
	private List<Entity> entities = new ArrayList<Entity>();

	public Entity[] getEntities() {
		return entities.toArray(new Entity[0]);
	}

	/**
	 * Not in Bukkit; only spawns that were not cancelled are added here.
	 */
	public void addEntity(Entity entity) {
		entities.add(entity);
	}
}
