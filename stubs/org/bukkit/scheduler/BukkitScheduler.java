package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

/** Spigot API stand-in: runs tasks on server ticks. */
public interface BukkitScheduler {

    BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period);
}
