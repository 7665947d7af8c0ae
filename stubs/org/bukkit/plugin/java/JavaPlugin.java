// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final File configFile = new File(Bukkit.getServer().dataFolder, "config.yml");
    private FileConfiguration config;

    public Server getServer() { return Bukkit.getServer(); }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    /**
     * Returns null until reloadConfig runs here, unlike Bukkit, which loads the configuration on
     * the first call.
     */
    public FileConfiguration getConfig() { return config; }

    public void reloadConfig() {
        config = new FileConfiguration();
        config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        if (configFile.exists())
            io(() -> config.putAll(new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8"))));
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        if (!configFile.exists())
            io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath()));
    }

    public void saveConfig() { io(() -> Files.write(configFile.toPath(), new Yaml().dump(config).getBytes("UTF-8"))); }

    private interface Io { void run() throws IOException; }

    private static void io(Io io) {
        try {
            io.run();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
