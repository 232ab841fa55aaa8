/*
 * Lets only a player open the emblem view through MysteryboxInventory; any other sender, such as
 * the console, gets a red Polish chat message instead, and both paths return true, so the server
 * never prints the command's usage text.
 */
package net.cyvovik.dropsmp.command;

import net.cyvovik.dropsmp.helper.ChatHelper;
import net.cyvovik.dropsmp.inventory.MysteryboxInventory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /mysterybox: opens the read-only view of the emblems for a player.
 */
public class MysteryboxCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!(sender instanceof Player player)){
            sender.sendMessage(ChatHelper.fixColors("&cTa komenda jest dostępna tylko dla graczy!"));
            return true;
        }

        MysteryboxInventory.openInventory(player);
        return true;
    }

}
