//Stand-in for Bukkit's plugin manager
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	//Calls each handler whose parameter type takes the event
	public void callEvent(Event event) throws Exception {
		for (Listener listener: listeners) {
			for (Method method: listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	//Enables the plugin that plugin.yml names
	public JavaPlugin enablePlugin(Server server, File pluginsFolder) throws Exception {
		FileConfiguration description = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main", null)).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(pluginsFolder, description.getString("name", null)));
		// An exception from onEnable reaches the caller here, unlike Bukkit, which logs it and
		// goes on.
		plugin.onEnable();
		return plugin;
	}
}
