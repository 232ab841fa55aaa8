package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/** Spigot API stand-in: a player on the server. */
public interface Player extends HumanEntity, CommandSender {

    void sendTitle(String title, String subtitle);

    void playSound(Location location, Sound sound, float volume, float pitch);

    Spigot spigot();

    /** The Spigot additions to a player; the server gives each player its own. */
    class Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent component) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
