package org.bukkit.inventory;

/** Spigot API stand-in: the inventory that a player carries. */
public interface PlayerInventory extends Inventory {

    ItemStack getItemInMainHand();

    void setItemInMainHand(ItemStack item);
}
