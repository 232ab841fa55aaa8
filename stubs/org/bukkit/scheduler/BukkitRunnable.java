package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/** Spigot API stand-in: a task that schedules itself. */
public abstract class BukkitRunnable implements Runnable {

    /**
     * This has no already-scheduled check; Spigot throws IllegalStateException.
     */
    public synchronized BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        return Bukkit.getScheduler().runTaskTimerAsynchronously(plugin, this, delay, period);
    }
}
