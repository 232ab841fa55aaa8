/*
 * Handles right-clicks with an emblem held in the main hand. The item's display name is matched
 * against four colour-translated names from the emblem configuration, and a match changes the
 * player's cached Statistic. The change is written to the database at once, and the player then
 * gets a title, a totem sound and one fewer emblem. A player with no cached statistics gets no
 * effect at all.
 */
package net.cyvovik.dropsmp.listener;

import net.cyvovik.dropsmp.DropSMP;
import net.cyvovik.dropsmp.helper.ChatHelper;
import net.cyvovik.dropsmp.helper.ItemBuilder;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractListener implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent event){

        Player player = event.getPlayer();
        Action action = event.getAction();

        // The off-hand event that follows a right-click is skipped, so one click uses one emblem.
        if((action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) && event.getHand() == EquipmentSlot.HAND){

            // If the factory has no entry for this UUID, the click is ignored entirely.
            DropSMP.getStatisticFactory().findStatisticsByUniqueId(player.getUniqueId()).ifPresent(statistics -> {

                ItemStack itemStack = player.getInventory().getItemInMainHand();

                // An empty hand yields no meta, and a nameless item could not match any configured
                // name.
                if (itemStack.getItemMeta() == null){
                    // This return leaves only the lambda, and the same holds for the returns
                    // below, so none of the later name checks run.
                    return;
                }

                String itemStackName = player.getInventory().getItemInMainHand().getItemMeta().getDisplayName();

                if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){

                    // The configured name passes through fixColors so that colour codes written in
                    // the config match the coloured display name, and the comparison ignores case.
                    if(itemStackName.equalsIgnoreCase(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("insignia.name")))){

                        // The insignia is refused only when all three stats are at least 100.
                        // Otherwise all three are forced to 100. For example, strength 130,
                        // protection 90 and speed 100 all become 100, which also lowers the
                        // strength.
                        if(statistics.getStrength() >= 100 && statistics.getProtection() >= 100 && statistics.getSpeed() >= 100){
                            player.sendMessage(ChatHelper.fixColors("&cNie możesz użyc tego emblemu, ponieważ posiadasz wszystkie swoje statystyki na poziomie 100%!"));
                            return;
                        }

                        // Cancelling happens only after the refusal check, so a refused use leaves
                        // the normal click behaviour untouched.
                        event.setCancelled(true);

                        statistics.setStrength(100);
                        statistics.setProtection(100);
                        statistics.setSpeed(100);
                        statistics.save();

                        player.sendTitle(ChatHelper.fixColors("&8✫ &C&lAKTYWOWANO EMBLEM &8✫"), ChatHelper.fixColors("&aUżyto emblemu: &eInsygnia odnowienia!"));
                        player.playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1, 1);

                        // removeItem takes one item similar to the held stack from wherever it is
                        // found in the inventory. The builder gets a clone, so the held stack
                        // itself is never passed to it.
                        player.getInventory().removeItem(new ItemBuilder(itemStack.clone()).setAmount(1).build());

                    }

                    // These are separate ifs, not else-ifs, so after one branch applies the
                    // remaining names are still compared against the same display name.
                    if(itemStackName.equalsIgnoreCase(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("strength.name")))){

                        // A strength at or above the configured maximum blocks use.
                        if(statistics.getStrength() >= DropSMP.getConfiguration().getStrengthMaximumStatistic()){
                            // On refusal the player only gets a message, and no emblem is used up.
                            player.sendMessage(ChatHelper.fixColors(" &8→ &cNie możesz użyc już tego emblematu, ponieważ posiadasz już maksymalną ilość siły!"));
                            return;
                        }

                        event.setCancelled(true);

                        // Each strength emblem adds 10 points, up to the configured maximum.
                        statistics.addStrength(Math.min(10, DropSMP.getConfiguration().getStrengthMaximumStatistic() - statistics.getStrength()));
                        // With a maximum of 150 and strength 145, min(10, 5) adds 5 and lands
                        // exactly on the cap. The next use is then refused.
                        statistics.save();

                        player.sendTitle(ChatHelper.fixColors("&8✫ &C&lAKTYWOWANO EMBLEM &8✫"), ChatHelper.fixColors("&aUżyto emblemu: &eZwiększenia siły!"));
                        player.playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1, 1);

                        player.getInventory().removeItem(new ItemBuilder(itemStack.clone()).setAmount(1).build());

                    }

                    if(itemStackName.equalsIgnoreCase(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("protection.name")))){

                        // The same cap rule applies to protection.
                        if(statistics.getProtection() >= DropSMP.getConfiguration().getProtectionMaximumStatistic()){
                            player.sendMessage(ChatHelper.fixColors(" &8→ &cNie możesz użyc już tego emblematu, ponieważ posiadasz już maksymalną ilość odporności!"));
                            return;
                        }

                        event.setCancelled(true);

                        // With a maximum of 120 and protection 100, the full 10 is added, giving
                        // 110.
                        statistics.addProtection(Math.min(10, DropSMP.getConfiguration().getProtectionMaximumStatistic() - statistics.getProtection()));
                        statistics.save();

                        player.sendTitle(ChatHelper.fixColors("&8✫ &C&lAKTYWOWANO EMBLEM &8✫"), ChatHelper.fixColors("&aUżyto emblemu: &eZwiększenia odporności!"));
                        player.playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1, 1);

                        player.getInventory().removeItem(new ItemBuilder(itemStack.clone()).setAmount(1).build());

                    }

                    if(itemStackName.equalsIgnoreCase(ChatHelper.fixColors(DropSMP.getEmblematConfiguration().getConfig().getString("speed.name")))){

                        // The same cap rule applies to speed.
                        if(statistics.getSpeed() >= DropSMP.getConfiguration().getSpeedMaximumStatistic()){
                            player.sendMessage(ChatHelper.fixColors(" &8→ &cNie możesz użyc już tego emblematu, ponieważ posiadasz już maksymalną ilość szybkości!"));
                            return;
                        }

                        event.setCancelled(true);

                        // If the speed maximum were lower than 10 above the current speed, only
                        // the gap is added. For example, speed 98 with a maximum of 100 adds 2.
                        statistics.addSpeed(Math.min(10, DropSMP.getConfiguration().getSpeedMaximumStatistic() - statistics.getSpeed()));
                        statistics.save();

                        player.sendTitle(ChatHelper.fixColors("&8✫ &C&lAKTYWOWANO EMBLEM &8✫"), ChatHelper.fixColors("&aUżyto emblemu: &eZwiększenia szybkości!"));
                        player.playSound(player.getLocation(), Sound.ITEM_TOTEM_USE, 1, 1);

                        // As in the other branches, exactly one emblem is consumed per successful
                        // use.
                        player.getInventory().removeItem(new ItemBuilder(itemStack.clone()).setAmount(1).build());

                    }

                }

            });

        }

    }

}
