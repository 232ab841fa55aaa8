package org.bukkit.command;

/** Spigot API stand-in: a command that the server dispatches. */
public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
