// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapelessRecipe {
    private final ItemStack result;
    private String ingredients = "";

    public ShapelessRecipe(ItemStack result) { this.result = result; }

    public void addIngredient(int count, Material ingredient) { addIngredient(count, ingredient, -1); }

    /**
     * No limit of nine ingredients here, unlike Bukkit, which rejects more.
     */
    public void addIngredient(int count, Material ingredient, int data) {
        for (int i = 0; i < count; i++)
            ingredients += " " + ingredient + (data < 0 ? "" : ":" + data);
    }

    public String toString() { return result.getItemMeta().getDisplayName() + " =" + ingredients; }
}
