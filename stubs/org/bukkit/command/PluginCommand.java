package org.bukkit.command;

/** Spigot API stand-in: a command declared in plugin.yml, handed to its executor. */
public final class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Bukkit sends usage on false; not here.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
