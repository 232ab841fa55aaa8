package org.bukkit.scheduler;

/** Spigot API stand-in: a task that the scheduler runs. */
public interface BukkitTask {
}
