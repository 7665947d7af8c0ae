// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
    public static void unregisterAll() { Bukkit.getServer().getPluginManager().listeners.clear(); }
}
