/*
 * Main plugin settings that okaeri binds to config.yml: maximum values for the strength,
 * protection and speed statistics, and the ban and unban command templates, both containing a
 * {PLAYER} token.
 */
package net.cyvovik.dropsmp.configuration;

import eu.okaeri.configs.OkaeriConfig;
import eu.okaeri.configs.annotation.Comment;

public class Configuration extends OkaeriConfig {

    @Comment("Ustawia ile gracz moze mie\u0107 procent statystyk")
    public int strengthMaximumStatistic = 500;

    public int getStrengthMaximumStatistic() {
        return this.strengthMaximumStatistic;
    }

    public int protectionMaximumStatistic = 500;

    public int getProtectionMaximumStatistic() {
        return this.protectionMaximumStatistic;
    }

    public int speedMaximumStatistic = 500;

    public int getSpeedMaximumStatistic() {
        return this.speedMaximumStatistic;
    }

    public String banCommand = "ban {PLAYER} Zosta\u0142e\u015b wyeliminowany!";

    public String getBanCommand() {
        return this.banCommand;
    }

    public String unbanCommand = "unban {PLAYER}";

    public String getUnbanCommand() {
        return this.unbanCommand;
    }

}
