//Stand-in for the Minecraft server: enables the plugin, then plays input lines as events
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	//Lines: "spawn TYPE CHUNK REASON" and "feed ITEM N", N counting the spawned creatures from 0
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		// Enables the plugin at once and calls onDisable when input ends; Bukkit's Server is an
		// interface with no such entry point.
		JavaPlugin plugin = server.pluginManager.enablePlugin(server, new File(args.length > 0 ? args[0] : "plugins"));
		Map<String, Chunk> chunks = new HashMap<String, Chunk>();
		List<Entity> spawned = new ArrayList<Entity>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			Event event;
			if (words[0].equals("spawn")) {
				Chunk chunk = chunks.computeIfAbsent(words[2], name -> new Chunk());
				Entity entity = new Entity(EntityType.valueOf(words[1]), new Location(chunk));
				event = new CreatureSpawnEvent(entity, SpawnReason.valueOf(words[3]));
				server.pluginManager.callEvent(event);
				if (!event.isCancelled()) {
					chunk.addEntity(entity);
					spawned.add(entity);
				}
			} else {
				Player player = new Player(new ItemStack(Material.valueOf(words[1])));
				event = new PlayerInteractEntityEvent(player, spawned.get(Integer.parseInt(words[2])));
				server.pluginManager.callEvent(event);
			}
			System.out.println(words[0] + " " + words[1] + (event.isCancelled() ? " cancelled" : ""));
		}
		plugin.onDisable();
	}
}
