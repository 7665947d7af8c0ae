// Bukkit server stand-in: loads the plug-in of plugin.yml, runs console lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Map> commands;
    public final File dataFolder;
    public final JavaPlugin plugin;

    public Server(File plugins) throws Exception {
        Bukkit.server = this;
        Map description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = (Map) description.get("commands");
        dataFolder = new File(plugins, (String) description.get("name"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();)
            server.run(in.nextLine());
        server.plugin.onDisable();
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (commands.containsKey(words[0])) {
            if (!plugin.onCommand(getConsoleSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
                System.out.println(commands.get(words[0]).get("usage"));
        } else if (words[0].equals("click")) {
            Player player = new Player();
            player.setHealth(Double.parseDouble(words[1]));
            player.setFoodLevel(Integer.parseInt(words[2]));
            if (words.length > 3)
                player.setItemInHand(new ItemStack(Material.valueOf(words[3]), 1));
            pluginManager.callEvent(new PlayerInteractEvent(player));
            System.out.println(player);
        }
    }

    public CommandSender getConsoleSender() { return System.out::println; }
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Prints the recipe instead of registering it, unlike Bukkit, where addRecipe adds it to the
     * server's recipes and returns a boolean.
     */
    public void addRecipe(ShapelessRecipe recipe) { System.out.println(recipe); }
}
