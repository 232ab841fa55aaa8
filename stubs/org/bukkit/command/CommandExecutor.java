package org.bukkit.command;

/** Spigot API stand-in: runs a command for its sender. */
public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
