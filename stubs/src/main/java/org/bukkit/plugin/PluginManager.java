/*
 * Stand-in of the Bukkit API's PluginManager: the loaded plug-ins by name, the registered
 * listeners and the registered permissions.
 */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

/**
 * Keeps plug-ins by name, listeners and permissions; unlike Bukkit, registerEvents ignores the
 * plug-in, callEvent ignores handler priority, and callEvent rethrows a handler's exception where
 * Bukkit logs it and goes on.
 */
public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Permission> permissions = new HashMap<>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Calls every @EventHandler method of the registered listeners that takes this event. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException("Could not pass event to " + listener.getClass().getName(), e.getCause());
					}
				}
			}
		}
	}

	public void addPermission(Permission permission) {
		if (permissions.putIfAbsent(permission.getName(), permission) != null) {
			throw new IllegalArgumentException("Permission " + permission.getName() + " is already registered");
		}
	}

	public void removePermission(Permission permission) {
		permissions.remove(permission.getName());
	}
}
