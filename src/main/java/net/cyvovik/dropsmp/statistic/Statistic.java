/*
 * Holds one player's strength, protection and speed, keyed by UUID, and mirrors a row of the
 * DropSMP-Statistics table. Values are changed in memory and reach the database only when insert
 * or save runs.
 */
package net.cyvovik.dropsmp.statistic;

import java.sql.ResultSet;
import java.util.UUID;

import lombok.SneakyThrows;

import net.cyvovik.dropsmp.DropSMP;

import org.bukkit.entity.Player;

public class Statistic {

    private UUID uuid;
    private int strength;
    private int protection;
    private int speed;

    /**
     * Starts all three stats at 100 and inserts a row immediately. It should therefore only be
     * used for a UUID that has no row yet.
     */
    public Statistic(Player player){

        this.uuid = player.getUniqueId();

        this.strength = 100;
        this.protection = 100;
        this.speed = 100;

        insert();

    }

    /**
     * The caller must already have moved the cursor to a row. SneakyThrows lets an SQLException
     * escape without being declared.
     */
    @SneakyThrows
    public Statistic(ResultSet resultSet){

        this.uuid = UUID.fromString(resultSet.getString("uuid"));
        this.strength = resultSet.getInt("strength");
        this.protection = resultSet.getInt("protection");
        this.speed = resultSet.getInt("speed");

    }

    /**
     * No add or remove method clamps its result, so callers keep values within their caps.
     */
    public void addStrength(int value){
        strength += value;
    }

    public void removeStrength(int value){
        strength -= value;
    }

    public void addProtection(int value){
        protection += value;
    }

    public void removeProtection(int value){
        protection -= value;
    }

    public void addSpeed(int value){
        speed += value;
    }

    public void removeSpeed(int value){
        speed -= value;
    }

    public void insert(){
        // Values are concatenated into the SQL text and wrapped in quotes.
        DropSMP.getDatabase().update("INSERT INTO `DropSMP-Statistics` (`uuid`, `strength`, `protection`, `speed`) VALUES ('"+ uuid +"', '"+ strength +"', '"+ protection +"', '"+ speed +"');");
    }

    public void save(){
        // The update matches on uuid, so for a UUID with no row it changes nothing.
        DropSMP.getDatabase().update("UPDATE `DropSMP-Statistics` SET `strength` = '"+ strength +"', `protection` = '"+ protection +"', `speed` = '"+ speed +"' WHERE `uuid` = '"+ uuid +"';");
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getProtection() {
        return protection;
    }

    public void setProtection(int protection) {
        this.protection = protection;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
