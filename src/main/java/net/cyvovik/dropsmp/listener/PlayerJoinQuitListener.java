/*
 * Keeps the statistics cache in step with sessions. On join, a player with no cached entry gets a
 * new Statistic, which also inserts a database row. On quit, the cached values are written back to
 * the database, while the entry stays in memory.
 */
package net.cyvovik.dropsmp.listener;

import net.cyvovik.dropsmp.DropSMP;
import net.cyvovik.dropsmp.statistic.Statistic;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinQuitListener implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event){

        Player player = event.getPlayer();

        // The present branch does nothing, so existing values are kept as loaded.
        DropSMP.getStatisticFactory().findStatisticsByUniqueId(player.getUniqueId()).ifPresentOrElse(statistics -> {
        }, () -> {
            DropSMP.getStatisticFactory().createStatistics(player);
        });

    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event){

        Player player = event.getPlayer();

        // Saving on quit persists any change that has not yet been written.
        DropSMP.getStatisticFactory().findStatisticsByUniqueId(player.getUniqueId()).ifPresent(Statistic::save);

    }

}
