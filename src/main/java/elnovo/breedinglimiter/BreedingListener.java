package elnovo.breedinglimiter;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class BreedingListener implements Listener {
	private BreedingLimiter plugin;
	private HashMap<EntityType, Integer> animalLimits;
	private String breedingFailedMsg;
	
	/**
	 * Registers with the plugin manager here, so building this object is enough to start receiving
	 * events.
	 */
	public BreedingListener(BreedingLimiter instance, HashMap<EntityType, Integer> animalLimits, String breedingFailedMsg) {
        plugin = instance;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.breedingFailedMsg = breedingFailedMsg;
        this.animalLimits = animalLimits;
    }
	
	//Return true if the chunk has not reached limit
	public boolean canBreed(EntityType animalType, int limit, Chunk chunk) {
		//Get entities in chunk
        Entity[] entitiesInChunk = chunk.getEntities();
        
        //Iterate through entitiesInChunk and check for matching animal
        int count = 0;
        for (Entity x: entitiesInChunk) {
        	//Increment count if animalType and entity in chunk are a match
        	if (x.getType() == animalType) {
        		count += 1;
        	}
        }
        
        // The limit counts animals already in the chunk, before the new one. With a limit of 3 and
        // 3 cows present this returns false, and a limit of 0 or less always blocks.
        if (count >= limit) {
        	//Return false if at or over limit
        	return false;
        } else {
        	//Below limit, return true
        	return true;
        }
	}
	
	@EventHandler
	public void onCreatureSpawnEvent(CreatureSpawnEvent event) {
		SpawnReason eventSpawnReason = event.getSpawnReason();
		// Breeding, thrown eggs and spawn eggs all count toward the limit. Natural and other
		// spawns are never cancelled.
		if (eventSpawnReason == SpawnReason.BREEDING || eventSpawnReason == SpawnReason.EGG || eventSpawnReason == SpawnReason.SPAWNER_EGG) {
			//Is a bred animal
			
			//Get animal type
			EntityType eventEntity = event.getEntityType();
			
			//Return if breeding entity is not in breed-limit config
			if (!animalLimits.containsKey(eventEntity)) {
				// Types absent from the map have no limit, so their spawns are left as they are.
				return;
			}
			
			//Get chunk of spawn location
			Chunk chunk = event.getLocation().getChunk();
			
			//Find spawn limit for entity
			int limit = animalLimits.get(eventEntity);
			
			// Also un-cancels an event another plugin may have cancelled when the chunk is under
			// the limit.
			event.setCancelled(!canBreed(eventEntity, limit, chunk));
		}
	}
	
	@EventHandler
	public void onPlayerInteractEntityEvent(PlayerInteractEntityEvent event) {
			//Get player and player inventory
			Player player = event.getPlayer();
			Material heldItem = player.getItemInHand().getType();
			
			// Holding any of these items on a limited animal counts as a breeding attempt, even if
			// the item would not feed that animal.
			if (heldItem == Material.WHEAT 
				|| heldItem == Material.SEEDS
				|| heldItem == Material.MELON_SEEDS
				|| heldItem == Material.PUMPKIN_SEEDS
				|| heldItem == Material.CARROT
				|| heldItem == Material.RAW_BEEF
				|| heldItem == Material.COOKED_BEEF
				|| heldItem == Material.RAW_CHICKEN
				|| heldItem == Material.COOKED_CHICKEN
				|| heldItem == Material.PORK
				|| heldItem == Material.GRILLED_PORK
				|| heldItem == Material.ROTTEN_FLESH
				|| heldItem == Material.NETHER_WARTS
				|| heldItem == Material.RAW_FISH) {
				
				//Is a breeding action
				//Get animal type
				EntityType eventEntity = event.getRightClicked().getType();
				
				//Return if breeding entity is not in breed-limit config
				if (!animalLimits.containsKey(eventEntity)) {
					//Not an animal to handle
					return;
				}
				
				//Get chunk of the clicked animal
				Chunk chunk = event.getRightClicked().getLocation().getChunk();
				
				//Find spawn limit for entity
				int limit = animalLimits.get(eventEntity);
				// Counts the chunk of the clicked animal, not the player's chunk.
				if (!canBreed(eventEntity, limit, chunk)) {
                    player.sendMessage(ChatColor.RED + breedingFailedMsg);
                    // Cancelling the click stops the feed, so the animal never enters breeding
                    // mode.
                    event.setCancelled(true);
                }
			}
	}
}
