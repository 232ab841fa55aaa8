package org.bukkit.craftbukkit;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** Stand-in for the Spigot server: a player, who prints what they see and hear, a line each. */
public class CraftPlayer implements Player {

    private final String name;
    private final PrintStream out;
    private final CraftInventory inventory = new CraftInventory(36, null);

    public CraftPlayer(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    private void show(String what) {
        out.println("[" + name + "] " + what);
    }

    /** As in offline mode: the same name gives the same UUID on every start. */
    @Override
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Location getLocation() {
        // A new, empty location on each call, unlike a real player's, which has a world and
        // coordinates.
        return new Location();
    }

    @Override
    public CraftInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory opened) {
        show("opens \"" + ((CraftInventory) opened).getTitle() + "\"");
        showSlots(opened);
        // Nothing is really opened: the player only prints the inventory, and the returned view is
        // empty.
        return new InventoryView() {
        };
    }

    void showSlots(Inventory shown) {
        for (int slot = 0; slot < shown.getSize(); slot++) {
            ItemStack item = shown.getItem(slot);
            if (item != null || shown != inventory) {
                show("slot " + slot + ": " + (item == null ? "empty" : item));
            }
        }
    }

    @Override
    public boolean isSleeping() {
        // Always false, whatever the player does.
        return false;
    }

    @Override
    public void sendMessage(String message) {
        show("chat: " + message);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        show("title: " + title + " | " + subtitle);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound: " + sound + " " + volume + " " + pitch);
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent component) {
                show((position == ChatMessageType.ACTION_BAR ? "action bar: " : "chat: ") + component.toPlainText());
            }
        };
    }
}
