package org.bukkit.command;

/** Spigot API stand-in: whoever can send commands and be told things. */
public interface CommandSender {

    void sendMessage(String message);
}
