/*
 * Turns mushroom soup into an instant heal or food item and registers extra shapeless recipes that
 * craft soup from other ingredients. On enable the plugin registers itself as listener for its own
 * interact handler and adds five recipes whose result names come from config. Interacting while
 * holding soup cancels the normal action, restores health if it is below full, otherwise hunger,
 * and swaps the held item for a named bowl. Recipe names are read only at enable, so the reload
 * command does not rename recipes already registered.
 */
package me.ixbedex.com;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        reloadConfig();
        Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin SopaBR foi ativado");
        getServer().getPluginManager().registerEvents(this, this);
        // Runs before hrecipe, which reads the recipe display names from the config.
        this.saveDefaultConfig();
        this.hrecipe();
    }

    public void onDisable() {
        // Removes the interact handler registered in onEnable so it stops firing once the plugin
        // is disabled.
        HandlerList.unregisterAll((Listener) this);
        Bukkit.getServer().getConsoleSender().sendMessage("§4Plugin SopaBR foi desativado");
    }

    /**
     * Only "sopabr reload" with exactly one argument succeeds; any other word or argument count
     * sends the ErroDeComando message and returns false, which makes Bukkit also show the
     * command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("sopabr")) {
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    this.reloadConfig();
                    this.saveConfig();
                    // '&' becomes '§' so config text can use ampersand color codes, and the {ca}
                    // placeholder becomes "çã".
                    sender.sendMessage(getConfig().getString("MsgReload").replace("&", "§").replace("{ca}", "çã"));
                    return true;
                } else {
                    sender.sendMessage(getConfig().getString("ErroDeComando").replace("&", "§"));
                }
            } else
                sender.sendMessage(getConfig().getString("ErroDeComando").replace("&", "§"));
        }
        return false;
    }

    @EventHandler
    public void EventoResope(PlayerInteractEvent e) {
        // Read on every interaction, so a reload changes the amounts without restarting.
        int vida = getConfig().getInt("Vida");
        int fome = getConfig().getInt("Fome");
        if (e.getItem() == null)
            return;

        if (e.getItem().getType() == Material.MUSHROOM_SOUP) {
            // Cancelled before any checks, so holding soup never performs its normal interaction
            // even at full health and hunger.
            e.setCancelled(true);
            Player p = e.getPlayer();
            // Health takes priority: hunger is only restored once health is already 20. With
            // health 14 and Vida 7 the sum 21 is capped to 20; with health 10 it becomes 17.
            if (p.getHealth() < 20) {
                p.setHealth(p.getHealth() + vida >= 20.0D ? 20.0D : (p.getHealth() + vida));
                ItemStack Pote = new ItemStack(Material.BOWL, 1);
                ItemMeta pote3 = Pote.getItemMeta();
                pote3.setDisplayName(getConfig().getString("Nome-Pote").replace("&", "§"));
                Pote.setItemMeta(pote3);
                p.setItemInHand(Pote);
                // Returning here means a single soup never heals and feeds in the same
                // interaction.
                return;
            }
            if (p.getFoodLevel() < 20) {
                // Same cap as health: food level 15 with Fome 6 gives 21, stored as 20.
                p.setFoodLevel((p.getFoodLevel() + fome >= 20) ? 20 : (p.getFoodLevel() + fome));
                e.getItem().setType(Material.BOWL);
                ItemStack Pote = new ItemStack(Material.BOWL, 1);
                ItemMeta pote3 = Pote.getItemMeta();
                pote3.setDisplayName(getConfig().getString("Nome-Pote").replace("&", "§"));
                Pote.setItemMeta(pote3);
                p.setItemInHand(Pote);
            }
        }
    }

    /**
     * Every recipe yields one mushroom soup, so the results differ only by the display name taken
     * from their config key.
     */
    public void hrecipe() {
        ItemStack result = new ItemStack(Material.MUSHROOM_SOUP, 1);
        ItemMeta cocoa = result.getItemMeta();
        cocoa.setDisplayName(getConfig().getString("Nome-INK_SACK-BOWL").replace("&", "§"));
        result.setItemMeta(cocoa);
        ShapelessRecipe cocoamilk = new ShapelessRecipe(result);
        cocoamilk.addIngredient(1, Material.INK_SACK,3);
        cocoamilk.addIngredient(1, Material.BOWL);
        this.getServer().addRecipe(cocoamilk);

        ItemStack result2 = new ItemStack(Material.MUSHROOM_SOUP, 1);
        ItemMeta cacti = result2.getItemMeta();
        cacti.setDisplayName(getConfig().getString("Nome-CACTUS-BOWL").replace("&", "§"));
        result2.setItemMeta(cacti);
        ShapelessRecipe cactijuice = new ShapelessRecipe(result2);
        cactijuice.addIngredient(2, Material.CACTUS);
        cactijuice.addIngredient(1, Material.BOWL);
        this.getServer().addRecipe(cactijuice);

        ItemStack result3 = new ItemStack(Material.MUSHROOM_SOUP, 1);
        ItemMeta flowers = result3.getItemMeta();
        flowers.setDisplayName(getConfig().getString("Nome-YELLOW_FLOWER-BOWL").replace("&", "§"));
        result3.setItemMeta(flowers);
        ShapelessRecipe flowersoup = new ShapelessRecipe(result3);
        // Unlike the others, this recipe needs three different ingredients: one rose, one yellow
        // flower and one bowl.
        flowersoup.addIngredient(1, Material.RED_ROSE);
        flowersoup.addIngredient(1, Material.YELLOW_FLOWER);
        flowersoup.addIngredient(1, Material.BOWL);
        this.getServer().addRecipe(flowersoup);

        ItemStack result4 = new ItemStack(Material.MUSHROOM_SOUP, 1);
        ItemMeta stalk = result4.getItemMeta();
        stalk.setDisplayName(getConfig().getString("Nome-NETHER_STALK-BOWL").replace("&", "§"));
        result4.setItemMeta(stalk);
        ShapelessRecipe stalksoup = new ShapelessRecipe(result4);
        // Two ingredients of the same material plus a bowl, matching the cactus recipe's shape.
        stalksoup.addIngredient(2, Material.NETHER_STALK);
        stalksoup.addIngredient(1, Material.BOWL);
        this.getServer().addRecipe(stalksoup);

        ItemStack result5 = new ItemStack(Material.MUSHROOM_SOUP, 1);
        ItemMeta pumpkin = result5.getItemMeta();
        pumpkin.setDisplayName(getConfig().getString("Nome-PUMPKIN_SEEDS-BOWL").replace("&", "§"));
        result5.setItemMeta(pumpkin);
        ShapelessRecipe abobora = new ShapelessRecipe(result5);
        abobora.addIngredient(2, Material.PUMPKIN_SEEDS);
        abobora.addIngredient(1, Material.BOWL);
        this.getServer().addRecipe(abobora);
    }
}
