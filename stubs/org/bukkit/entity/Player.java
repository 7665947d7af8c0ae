// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player {
    private double health;
    private int foodLevel;
    private ItemStack itemInHand;

    public double getHealth() { return health; }
    /**
     * No range check here, unlike Bukkit, which throws IllegalArgumentException for health outside
     * zero to the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public ItemStack getItemInHand() { return itemInHand; }
    public void setItemInHand(ItemStack itemInHand) { this.itemInHand = itemInHand; }

    public String toString() { return health + " " + foodLevel + " " + itemInHand; }
}
