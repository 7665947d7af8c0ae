// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public String getString(String path) { return (String) get(path); }
    /**
     * A missing key throws NullPointerException here, unlike Bukkit, which returns 0.
     */
    public int getInt(String path) { return (Integer) get(path); }
}
