package net.cyvovik.dropsmp.helper;

import java.util.List;

import org.bukkit.ChatColor;

/**
 * Turns the & colour codes of configured and written text into the server's.
 */
public class ChatHelper {

    public static String fixColors(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Gives an unmodifiable list, each line translated as one text.
     */
    public static List<String> fixColors(List<String> texts) {
        return texts.stream().map(ChatHelper::fixColors).toList();
    }

}
