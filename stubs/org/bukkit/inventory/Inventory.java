package org.bukkit.inventory;

import java.util.HashMap;

/** Spigot API stand-in: slots that hold item stacks. */
public interface Inventory {

    int getSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    /** Takes away as many similar items as each stack asks; what could not be taken comes back by argument index. */
    HashMap<Integer, ItemStack> removeItem(ItemStack... items);

    void clear();
}
