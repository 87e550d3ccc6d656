// Stand-in for the Bukkit API: hands an event to the @EventHandler methods of its type, in registration order.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Object[]> handlers = new ArrayList<>();
	public void registerEvents(Listener l, JavaPlugin plugin) {
		for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] { l, m });
	}
	public void callEvent(Object event) throws ReflectiveOperationException {
		// Handler exceptions propagate here; Bukkit logs them and continues.
		for (Object[] h : handlers) if (((Method) h[1]).getParameterTypes()[0].isInstance(event)) ((Method) h[1]).invoke(h[0], event);
	}
}
