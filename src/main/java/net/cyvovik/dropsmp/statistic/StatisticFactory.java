/*
 * Keeps every Statistic in a map keyed by UUID. The map is filled from the whole
 * DropSMP-Statistics table when the factory is constructed. Listeners then look entries up, and
 * new players are added through createStatistics, which also inserts their row.
 */
package net.cyvovik.dropsmp.statistic;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.cyvovik.dropsmp.DropSMP;

import org.bukkit.entity.Player;

public class StatisticFactory {

    private Map<UUID, Statistic> statistics;

    public StatisticFactory(){
        statistics = new HashMap<>();
        loadStatistics();
    }

    public void createStatistics(Player player){
        // The Statistic constructor writes the database row before the entry is cached.
        Statistic statistic = new Statistic(player);
        statistics.put(player.getUniqueId(), statistic);
    }

    public Optional<Statistic> findStatisticsByUniqueId(UUID uuid){
        // Scans every value instead of using map.get. Each key equals its entry's getUuid, so the
        // result is the same, but the cost grows with the number of players.
        return statistics.values().stream()
                .filter(filter -> filter.getUuid().equals(uuid))
                .findFirst();
    }

    public void loadStatistics(){

        // Each row becomes one entry. If this is called again, rows replace entries with the same
        // UUID and all other entries are kept.
        ResultSet resultSet = DropSMP.getDatabase().query("SELECT * FROM `DropSMP-Statistics`");

        try {

            while (resultSet.next()){

                Statistic statistic = new Statistic(resultSet);
                statistics.put(statistic.getUuid(), statistic);

            }

            resultSet.close();

        } catch (SQLException exception) {
            // A read failure is rethrown unchecked, so it stops construction of the factory.
            throw new IllegalStateException(exception);
        }

    }

    /**
     * Returns the live map, so any change to it changes the cache itself.
     */
    public Map<UUID, Statistic> getStatistics() {
        return statistics;
    }
}
