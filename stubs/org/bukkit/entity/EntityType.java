//Stand-in for Bukkit's entity types
package org.bukkit.entity;

public enum EntityType {
	COW("Cow"), PIG("Pig"), CHICKEN("Chicken"), SHEEP("Sheep"), WOLF("Wolf"), MUSHROOM_COW("MushroomCow"), OCELOT("Ozelot");

	private String name;

	EntityType(String name) {
		this.name = name;
	}

	//Returns the type whose game name matches, case ignored, else null
	public static EntityType fromName(String name) {
		for (EntityType type: values()) {
			if (type.name.equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
