package net.cyvovik.dropsmp.helper;

import org.bukkit.inventory.ItemStack;

/**
 * Changes an item stack step by step and hands it back with build().
 */
public class ItemBuilder {

    private final ItemStack itemStack;

    public ItemBuilder(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemBuilder setAmount(int amount) {
        itemStack.setAmount(amount);
        return this;
    }

    /**
     * The constructor's stack itself, changed in place, not a copy.
     */
    public ItemStack build() {
        return itemStack;
    }

}
