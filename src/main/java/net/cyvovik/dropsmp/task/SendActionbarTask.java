/*
 * Shows each online player's strength, protection and speed percentages on their action bar each
 * time the scheduler runs this task.
 */
package net.cyvovik.dropsmp.task;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;
import net.cyvovik.dropsmp.DropSMP;
import net.cyvovik.dropsmp.helper.ChatHelper;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class SendActionbarTask extends BukkitRunnable {
    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Players with no statistics found are skipped because the Optional is only used when
            // present. The message carries "&" colour codes and is passed through
            // ChatHelper.fixColors before sending.
            DropSMP.getStatisticFactory().findStatisticsByUniqueId(player.getUniqueId())
                    .ifPresent(statistics -> player.spigot().sendMessage(
                            ChatMessageType.ACTION_BAR,
                            new TextComponent(ChatHelper.fixColors("&f\uEFF1 &c" + statistics.getStrength() + "%    &f\uEFF2 &7" + statistics.getProtection() + "%    &f\uEFF3 &b" + statistics.getSpeed() + "%"))));
        }
    }
}
