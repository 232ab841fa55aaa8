/*
 * Builds a five-slot hopper menu titled with a fixed text, with all clicks and drags disabled,
 * fills it with the emblem items supplied by the emblem factory, and opens it for the given
 * player. The menu is rebuilt on every call, so nothing is kept between openings.
 */
package net.cyvovik.dropsmp.inventory;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.components.GuiType;
import dev.triumphteam.gui.guis.Gui;

import net.kyori.adventure.text.Component;
import net.cyvovik.dropsmp.DropSMP;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MysteryboxInventory {

    public static void openInventory(Player player) {

        Gui gui = Gui.gui()
                .title(Component.text("Przedmioty z mysteryboxa"))
                .type(GuiType.HOPPER)
                .disableAllInteractions()
                .create();

        // Slot 2 is given an air item before the loop runs, and only then are the emblems added
        // one after another.
        gui.setItem(2, ItemBuilder.from(Material.AIR).asGuiItem());

        for(ItemStack itemStack : DropSMP.getEmblematFactory().getEmblemats()){
            gui.addItem(ItemBuilder.from(itemStack).asGuiItem());
        }

        gui.open(player);

    }
}
