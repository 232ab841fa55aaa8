/*
 * Builds four item stacks, insignia, strength, protection and speed, from matching sections of
 * emblemats.yml, each read from its material, name, customData and lores keys, and stores them in
 * a list in that order, so index 0 is insignia and index 3 is speed. The items are built once in
 * the constructor, so a later reloadConfig of emblemats.yml does not change them. DropSMP's
 * emblematConfiguration must already be assigned.
 */
package net.cyvovik.dropsmp.emblemat;

import java.util.ArrayList;
import java.util.List;

import net.cyvovik.dropsmp.DropSMP;
import net.cyvovik.dropsmp.helper.ChatHelper;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EmblematFactory {

    /**
     * Public and handed out as is by getEmblemats, so every caller shares and can modify this one
     * list.
     */
    public List<ItemStack> emblemats = new ArrayList<>();

    /**
     * Material.valueOf needs the exact enum constant name in each material key: a missing key
     * throws NullPointerException and an unknown name IllegalArgumentException, which ends
     * onEnable before tasks, commands and listeners are registered.
     */
    public EmblematFactory() {
        // Insignia
        final ItemStack insigniaItemStack = new ItemStack(Material.valueOf(DropSMP.getEmblematConfiguration().getConfig().getString("insignia.material")));

        final ItemMeta insigniaItemMeta = insigniaItemStack.getItemMeta();
        insigniaItemMeta.setDisplayName(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("insignia.name")));
        // getInt yields 0 when customData is absent, so the item then gets custom model data 0.
        insigniaItemMeta.setCustomModelData(DropSMP.getEmblematConfiguration().getConfig().getInt("insignia.customData"));
        insigniaItemMeta.setLore(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getStringList("insignia.lores")));
        insigniaItemStack.setItemMeta(insigniaItemMeta);

        // Strength
        final ItemStack strengthItemStack = new ItemStack(Material.valueOf(DropSMP.getEmblematConfiguration().getConfig().getString("strength.material")));

        final ItemMeta strengthItemMeta = strengthItemStack.getItemMeta();
        strengthItemMeta.setDisplayName(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("strength.name")));
        strengthItemMeta.setCustomModelData(DropSMP.getEmblematConfiguration().getConfig().getInt("strength.customData"));
        strengthItemMeta.setLore(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getStringList("strength.lores")));
        strengthItemStack.setItemMeta(strengthItemMeta);

        // Protection
        final ItemStack protectionItemStack = new ItemStack(Material.valueOf(DropSMP.getEmblematConfiguration().getConfig().getString("protection.material")));

        final ItemMeta protectionItemMeta = protectionItemStack.getItemMeta();
        protectionItemMeta.setDisplayName(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("protection.name")));
        protectionItemMeta.setCustomModelData(DropSMP.getEmblematConfiguration().getConfig().getInt("protection.customData"));
        protectionItemMeta.setLore(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getStringList("protection.lores")));
        protectionItemStack.setItemMeta(protectionItemMeta);

        // Speed
        final ItemStack speedItemStack = new ItemStack(Material.valueOf(DropSMP.getEmblematConfiguration().getConfig().getString("speed.material")));

        final ItemMeta speedItemMeta = speedItemStack.getItemMeta();
        speedItemMeta.setDisplayName(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("speed.name")));
        speedItemMeta.setCustomModelData(DropSMP.getEmblematConfiguration().getConfig().getInt("speed.customData"));
        speedItemMeta.setLore(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getStringList("speed.lores")));
        speedItemStack.setItemMeta(speedItemMeta);

        emblemats.add(insigniaItemStack);
        emblemats.add(strengthItemStack);
        emblemats.add(protectionItemStack);
        emblemats.add(speedItemStack); 
    }

    public List<ItemStack> getEmblemats() {
        return this.emblemats;
    }

}
