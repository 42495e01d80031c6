/*
 * Reads per-animal breeding limits from the plugin config and hands them, with the failure
 * message, to a BreedingListener that registers itself for events. Each "breed-limit" entry is
 * split into a name and a number, and only types accepted by isAnimal are kept. An empty list
 * returns early, so no listener is created and breeding is unlimited.
 */
package elnovo.breedinglimiter;

import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

/*
 * BreedingLimiter
 * Limits how many animals can spawn in a given chunk
 */

public class BreedingLimiter extends JavaPlugin {
		
	//Returns true if EntityType is an animal
	public boolean isAnimal(EntityType entity) {
		// Only these seven types count; any other value, including null, falls through to false.
		if (entity == EntityType.COW) {
            return true;
        } else if (entity == EntityType.PIG) {
            return true;
        } else if (entity == EntityType.CHICKEN) {
            return true;
        } else if (entity == EntityType.SHEEP) {
            return true;
        } else if (entity == EntityType.WOLF) {
            return true;
        } else if (entity == EntityType.MUSHROOM_COW) {
            return true;
        } else if (entity == EntityType.OCELOT) {
            return true;
        }
        
        //Everything else is not relevant to this plugin
        return false;
	}
	
	@Override
	public void onEnable() {
        saveDefaultConfig();
        
        HashMap<EntityType, Integer>animalLimits = new HashMap<EntityType, Integer>();
        String breedingFailedMsg = getConfig().getString("breeding-failed-msg", "You cannot breed this animal.  Max limit has been reached.");
		List<String> breedLimitList = getConfig().getStringList("breed-limit");
		
		if (breedLimitList.size() == 0) {
			getLogger().info("Breed limit list is empty.  No limits on breeding.");
			return;
		} else {
			getLogger().info("Loading animals and their breed limits...");
			//Build map of animals and their corresponding spawn limit
			int tempLimit;
			EntityType tempAnimal;
			for (String x: breedLimitList) {
				// Entries must look like "cow = 5"; without the spaced separator, index 1 throws
				// and enabling stops.
				String[] tempString = x.split(" = ");
				tempLimit = Integer.parseInt(tempString[1].trim());
				// Names are upper-cased before lookup; an unknown name yields null, which isAnimal
				// rejects.
				tempAnimal = EntityType.fromName(tempString[0].toUpperCase());
				if (isAnimal(tempAnimal)) {
					// A repeated animal keeps the last listed limit.
					animalLimits.put(tempAnimal, tempLimit);
				}
			}
			getLogger().info("Finished loading.");
		}
        
        new BreedingListener(this, animalLimits, breedingFailedMsg);
        getLogger().info("BreedingLimiter started successfully.");
    }
 
    @Override
    public void onDisable() {
    	getLogger().info("BreedingLimiter has shut down successfully.");
    }
}
