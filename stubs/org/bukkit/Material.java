// Bukkit API stand-in.
package org.bukkit;

public enum Material { BOWL, CACTUS, INK_SACK, MUSHROOM_SOUP, NETHER_STALK, PUMPKIN_SEEDS, RED_ROSE, YELLOW_FLOWER }
