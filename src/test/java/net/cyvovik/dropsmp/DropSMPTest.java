/*
 * Tests the DropSMP plug-in end to end: CraftServer starts it in a JUnit temporary folder, typed
 * action lines drive it, and each test checks what the server printed, the files it wrote and the
 * SQLite rows it stored. Each test calls start() itself, some only after seeding config.yml,
 * tombstone.yml or the statistics table. The @AfterEach method then disables the plug-in. run()
 * empties the shared buffer first, so its result holds only the output of its own lines. row()
 * reads Steve's statistics straight from the database, and some tests set values through the
 * plug-in's static statistic factory, since no action can set them.
 */
package net.cyvovik.dropsmp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.UUID;

import net.cyvovik.dropsmp.database.SQLiteDatabase;

import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the plug-in through the stand-in server with typed actions.
 */
class DropSMPTest {

    /**
     * Puts five strength emblems in Steve's main hand; the give action turns the & codes of the
     * name into section signs.
     */
    private static final String STRENGTH = "give Steve PAPER 5 &cEmblemat zwiększenia siły";
    /**
     * The server sends a right-click to the main hand and then to the off hand.
     */
    private static final String CLICK = "click Steve RIGHT_CLICK_AIR";

    /**
     * A new empty folder for each test, so every test starts without data files or a database.
     */
    @TempDir
    File folder;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private CraftServer server;

    private File data(String name) {
        return new File(folder, "plugins/DropSMP/" + name);
    }

    private void start() {
        // Autoflush and UTF-8 make each printed line, with its Polish letters and section signs,
        // readable from out at once.
        server = new CraftServer(folder, new PrintStream(out, true, StandardCharsets.UTF_8));
        server.start();
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static UUID uuid() {
        // The same offline-style UUID that CraftPlayer derives for the name Steve, so the queries
        // find the joined player's row.
        return UUID.nameUUIDFromBytes("OfflinePlayer:Steve".getBytes(StandardCharsets.UTF_8));
    }

    private Connection database() throws Exception {
        return DriverManager.getConnection("jdbc:sqlite:" + data("sqlite.db"));
    }

    private int[] row() throws Exception {
        try (Connection connection = database()) {
            ResultSet result = connection.createStatement().executeQuery("SELECT * FROM `DropSMP-Statistics` WHERE uuid = '" + uuid() + "'");
            // Columns 2 to 4 are strength, protection and speed, as the quit test confirms: one
            // strength click and a speed of 130 read back as 110, 100, 130.
            return new int[] {result.getInt(2), result.getInt(3), result.getInt(4)};
        }
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void startWritesTheDataFolderAndKeepsEditedFiles() throws Exception {
        // The edited tombstone.yml is written before the first start, so the test can check that
        // the plug-in keeps it rather than writing its default over it.
        data("").mkdirs();
        Files.writeString(data("tombstone.yml").toPath(), "edited: true\n");
        start();
        assertEquals("# Ustawia ile gracz moze mieć procent statystyk\nstrengthMaximumStatistic: 500\nprotectionMaximumStatistic: 500\n"
                + "speedMaximumStatistic: 500\nbanCommand: ban {PLAYER} Zostałeś wyeliminowany!\nunbanCommand: unban {PLAYER}\n",
                Files.readString(data("config.yml").toPath()));
        assertEquals("edited: true\n", Files.readString(data("tombstone.yml").toPath()));
        assertTrue(data("emblemats.yml").isFile() && new File(folder, "plugins/bStats/config.yml").isFile());
        try (Connection connection = database()) {
            // Two schema entries named with the DropSMP- prefix must exist after the first start.
            assertEquals(2, connection.createStatement().executeQuery("SELECT count(*) FROM sqlite_master WHERE name LIKE 'DropSMP-%'").getInt(1));
        }
    }

    @Test
    void joinInsertsANewPlayerAndTheActionBarFollowsEveryTwentyTicks() throws Exception {
        start();
        // None of the first nineteen ticks prints a bar, while the twentieth, run alone below,
        // prints exactly one, so the bar first shows on tick 20.
        assertFalse(run("join Steve", "tick 19").contains("action bar"));
        // A first join stores 100 for each of the three statistics.
        assertArrayEquals(new int[] {100, 100, 100}, row());
        assertEquals("[Steve] action bar: §f\uEFF1 §c100%    §f\uEFF2 §7100%    §f\uEFF3 §b100%\n", run("tick 1"));
    }

    @Test
    void emblemsRaiseTheirStatisticAndTakeOneItem() throws Exception {
        start();
        // One right-click uses one emblem even though the click reaches both hands, so five papers
        // become four.
        assertTrue(run("join Steve", STRENGTH, CLICK, "inv Steve").endsWith("§eZwiększenia siły!\n[Steve] sound: ITEM_TOTEM_USE 1.0 1.0\n"
                + "[Steve] slot 0: PAPER x4 \"§cEmblemat zwiększenia siły\" lore=null customModelData=null\n"));
        // Protection rises through a right-click on a block and speed through one in the air,
        // while the left-click with a fresh strength paper raises nothing, so each statistic ends
        // at 100 + 10.
        run("give Steve PAPER 1 &7Emblemat zwiększenia odporności", "click Steve RIGHT_CLICK_BLOCK",
                "give Steve PAPER 1 &bEmblemat zwiększenia szybkości", CLICK, STRENGTH, "click Steve LEFT_CLICK_AIR");
        assertArrayEquals(new int[] {110, 110, 110}, row());
    }

    @Test
    void insigniaRenewsAllThreeUnlessTheyAreAtHundred() throws Exception {
        start();
        // At 100 in all three, the insignia is refused and none is taken.
        assertTrue(run("join Steve", "give Steve NETHER_STAR 2 &eInsygnia odnowienia", CLICK).startsWith("[Steve] chat: §cNie możesz użyc tego emblemu"));
        // Lowers strength through the static factory, because no action can lower a statistic.
        DropSMP.getStatisticFactory().findStatisticsByUniqueId(uuid()).get().setStrength(60);
        assertTrue(run(CLICK, "inv Steve").contains("§eInsygnia odnowienia!\n[Steve] sound: ITEM_TOTEM_USE 1.0 1.0\n[Steve] slot 0: NETHER_STAR x1"));
        // After strength goes from 60 back to 100, the row already holds the renewed values while
        // Steve is still online.
        assertArrayEquals(new int[] {100, 100, 100}, row());
    }

    @Test
    void editedSettingsAreKeptAndEachMaximumCapsAndRefusesAtOrAboveIt() throws Exception {
        data("").mkdirs();
        // Maximums of 120 and an unknown key foo; the start must keep the values and drop foo.
        Files.writeString(data("config.yml").toPath(), "strengthMaximumStatistic: 120\nprotectionMaximumStatistic: 120\nspeedMaximumStatistic: 120\nfoo: 1\n");
        try (Connection connection = database()) {
            // Seeds Steve at 115 in each statistic before the plug-in first opens the database.
            connection.createStatement().execute("CREATE TABLE `DropSMP-Statistics` (uuid varchar(64), strength int, protection int, speed int)");
            connection.createStatement().execute("INSERT INTO `DropSMP-Statistics` VALUES ('" + uuid() + "', 115, 115, 115)");
        }
        start();
        String config = Files.readString(data("config.yml").toPath());
        assertTrue(config.contains("strengthMaximumStatistic: 120") && !config.contains("foo"));
        // Each first click raises 115 to 120, capped at the maximum instead of 125. Each second
        // click is refused at 120.
        String shown = run("join Steve", STRENGTH, CLICK, CLICK, "give Steve PAPER 2 &7Emblemat zwiększenia odporności", CLICK, CLICK,
                "give Steve PAPER 3 &bEmblemat zwiększenia szybkości", CLICK, CLICK);
        assertTrue(shown.contains("ilość siły!") && shown.contains("ilość odporności!") && shown.contains("ilość szybkości!"));
        // At 130, above the maximum, the speed emblem is still refused and no paper is taken, and
        // the row below shows that the in-memory 130 has not reached the database.
        DropSMP.getStatisticFactory().findStatisticsByUniqueId(uuid()).get().setSpeed(130);
        assertTrue(run(CLICK, "inv Steve").contains("ilość szybkości!\n[Steve] slot 0: PAPER x2"));
        assertArrayEquals(new int[] {120, 120, 120}, row());
    }

    @Test
    void mysteryboxShowsTheEmblemsToPlayersOnly() {
        start();
        String shown = run("join Steve", "cmd Steve mysterybox");
        // The view's empty slots are printed as well, unlike those of the player's own inventory.
        assertTrue(shown.startsWith("[Steve] opens \"Przedmioty z mysteryboxa\"\n[Steve] slot 0: NETHER_STAR x1 \"§eInsygnia odnowienia\""));
        assertTrue(shown.contains("slot 1: PAPER x1 \"§cEmblemat zwiększenia siły\" lore=[§7Zwiększa siłę o §f10%] customModelData=2\n[Steve] slot 2: empty\n"));
        assertEquals("[console] §cTa komenda jest dostępna tylko dla graczy!\n", run("cmd console mysterybox"));
    }

    @Test
    void quitSavesAndAStopClosesTheDatabaseAndRestartLoadsIt() throws Exception {
        start();
        run("join Steve", STRENGTH, CLICK);
        DropSMP.getStatisticFactory().findStatisticsByUniqueId(uuid()).get().setSpeed(130);
        // Quitting writes the in-memory values: 110 from the click, 100 untouched, and the 130 set
        // above.
        run("quit Steve");
        assertArrayEquals(new int[] {110, 100, 130}, row());
        // This first server is stopped by hand; start() then builds a new one on the same folder,
        // and the @AfterEach method stops that one.
        server.stop();
        assertTrue(((SQLiteDatabase) DropSMP.getDatabase()).getConnection().isClosed());
        start();
        // The restarted plug-in reads the saved values back, as the first bar at tick 20 shows.
        assertTrue(run("join Steve", "tick 20").contains("§c110%    §f\uEFF2 §7100%    §f\uEFF3 §b130%"));
    }

    @Test
    void reloadReadsTheFilesAgain() throws Exception {
        start();
        // The files change while the plug-in runs, so only a real re-read gives these values.
        Files.writeString(data("emblemats.yml").toPath(), "speed:\n  name: '&bNowa nazwa'\n");
        Files.writeString(data("tombstone.yml").toPath(), "edited: true\n");
        DropSMP.getEmblematConfiguration().reloadConfig();
        DropSMP.getTombstoneConfiguration().reloadConfig();
        assertEquals("&bNowa nazwa", DropSMP.getEmblematConfiguration().getConfig().getString("speed.name"));
        assertTrue(DropSMP.getTombstoneConfiguration().getConfig().getBoolean("edited", false));
    }
}
