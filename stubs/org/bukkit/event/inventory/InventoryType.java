package org.bukkit.event.inventory;

/** Spigot API stand-in: the kinds of inventory, each with its size. */
public enum InventoryType {
    CHEST(27), DISPENSER(9), WORKBENCH(10), BREWING(5), HOPPER(5), PLAYER(41);

    private final int size;

    InventoryType(int defaultSize) {
        this.size = defaultSize;
    }

    public int getDefaultSize() {
        return size;
    }
}
