package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.inventory.CraftInventory;
import org.bukkit.craftbukkit.inventory.CraftMetaItem;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * Stand-in for the Spigot server: loads the plug-in into plugins/ of its folder, hands events to
 * its handlers, runs its tasks tick by tick and takes typed actions, one a line (see the README).
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler, ItemFactory {

    private record Handler(Listener listener, Method method) {
    }

    private record Task(Runnable runnable, long start, long period) implements BukkitTask {
    }

    private final File folder;
    private final PrintStream out;
    private final CommandSender console;
    private final JavaPluginLoader loader = new JavaPluginLoader();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private JavaPlugin plugin;
    private long currentTick;

    public CraftServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.console = message -> out.println("[console] " + message);
        Bukkit.setServer(this);
    }

    public void start() {
        plugin = loader.loadPlugin(new File(folder, "plugins"));
        console.sendMessage("Enabling " + plugin.getName());
        loader.enablePlugin(plugin);
    }

    public void stop() {
        console.sendMessage("Disabling " + plugin.getName());
        loader.disablePlugin(plugin);
    }

    public void handle(String line) {
        String[] words = line.trim().split(" ", 5);
        switch (words[0]) {
            case "join" -> {
                players.put(words[1], new CraftPlayer(words[1], out));
                callEvent(new PlayerJoinEvent(player(words[1])));
            }
            case "give" -> {
                ItemStack item = new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3]));
                if (words.length > 4) {
                    ItemMeta meta = item.getItemMeta();
                    meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', words[4]));
                    item.setItemMeta(meta);
                }
                player(words[1]).getInventory().setItemInMainHand(item);
            }
            case "click" -> {
                // A right-click reaches the off hand after the main hand, as on a real server.
                for (EquipmentSlot hand : words[2].startsWith("RIGHT") ? EquipmentSlot.values() : new EquipmentSlot[] {EquipmentSlot.HAND}) {
                    callEvent(new PlayerInteractEvent(player(words[1]), Action.valueOf(words[2]), hand));
                }
            }
            case "cmd" -> dispatch(words[1].equals("console") ? console : player(words[1]), line.trim().split(" ", 3)[2]);
            case "inv" -> player(words[1]).showSlots(player(words[1]).getInventory());
            case "tick" -> {
                for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                    tick();
                }
            }
            case "quit" -> {
                callEvent(new PlayerQuitEvent(player(words[1])));
                players.remove(words[1]);
            }
            default -> console.sendMessage("Unknown action: " + line);
        }
    }

    private CraftPlayer player(String name) {
        return Objects.requireNonNull(players.get(name), "No player " + name + " is online");
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void tick() {
        currentTick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (currentTick >= task.start() && (currentTick - task.start()) % task.period() == 0) {
                task.runnable().run();
            }
        }
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin owner, Runnable runnable, long delay, long period) {
        // The task runs during tick() on the thread that called handle, unlike Spigot's
        // asynchronous timers, which run off the main thread.
        Task task = new Task(runnable, currentTick + Math.max(1, delay), Math.max(1, period));
        tasks.add(task);
        return task;
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // Event priorities and ignoreCancelled are never read, so handlers run in the order they
        // were registered.
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (ReflectiveOperationException exception) {
                    // A handler's exception is rethrown, so the remaining handlers are skipped,
                    // unlike Spigot, which logs the exception and goes on.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), exception.getCause());
                }
            }
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public Collection<CraftPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this;
    }

    @Override
    public ItemMeta getItemMeta(Material material) {
        // Every material except AIR gets the same plain meta, unlike Spigot, which gives
        // type-specific meta such as leather armour meta.
        return material == Material.AIR ? null : new CraftMetaItem();
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        // The owner is ignored, unlike Spigot, whose created inventory returns it as its holder.
        return new CraftInventory(type.getDefaultSize(), title);
    }

    @Override
    public String getBukkitVersion() {
        // A fixed version string, not one read from a running server.
        return "1.20.4-R0.1-SNAPSHOT";
    }

    public static void main(String[] args) throws IOException {
        CraftServer server = new CraftServer(new File("."), System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                if (!line.isBlank()) {
                    server.handle(line);
                }
            } catch (RuntimeException exception) {
                System.out.println("[console] Error: " + exception + ", " + exception.getCause());
            }
        }
        server.stop();
        System.exit(0);
    }
}
