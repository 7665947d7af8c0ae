// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
    private final Player player;

    public PlayerInteractEvent(Player player) { this.player = player; }

    public Player getPlayer() { return player; }
    public ItemStack getItem() { return player.getItemInHand(); }
    /**
     * Does nothing here, unlike Bukkit, where cancelling stops the interaction's default action.
     */
    public void setCancelled(boolean cancelled) {}
}
