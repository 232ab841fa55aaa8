/*
 * Keeps one JDBC connection to an SQLite file in the plugin data folder, opened by the
 * constructor, which also creates the statistics and revivals tables; update and query prepare a
 * new statement per call from the given SQL text.
 */
package net.cyvovik.dropsmp.database;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import lombok.SneakyThrows;

import net.cyvovik.dropsmp.DropSMP;

public class SQLiteDatabase implements Database {

    private Connection connection;
    private Statement  statement;

    public SQLiteDatabase() {
        connectToDatabase();
    }

    @Override
    @SneakyThrows
    public void connectToDatabase() {
        this.connection = DriverManager.getConnection("jdbc:sqlite:" + DropSMP.getInstance().getDataFolder() + File.separator + "sqlite.db");
        // IF NOT EXISTS lets this run on every start without touching stored data; uuid is the
        // primary key here, so each player has at most one statistics row, while the revivals
        // table has no key and accepts repeated uuids.
        this.update("CREATE TABLE IF NOT EXISTS `DropSMP-Statistics` ("+
            "`uuid` varchar(64) NOT NULL PRIMARY KEY, "+
            "`strength` int(11) NOT NULL, "+
            "`protection` int(11) NOT NULL, "+
            "`speed` int(11) NOT NULL"+
            ");"
        );
        this.update("CREATE TABLE IF NOT EXISTS `DropSMP-Revivals` ("+
            "`uuid` varchar(64) NOT NULL, "+
            "`username` varchar(16) NOT NULL, "+
            "`location` TEXT NOT NULL"+
            ");"
        );
    }

    @Override
    @SneakyThrows
    public void update(final String query) {
        final PreparedStatement preparedStatement = this.connection.prepareStatement(query);
        if(preparedStatement == null) return;
        preparedStatement.execute();
        preparedStatement.close();
    }

    /**
     * The statement is not closed here because closing it would also close the returned ResultSet;
     * the caller reads the rows.
     */
    @Override
    @SneakyThrows
    public ResultSet query(final String query) {
        final PreparedStatement preparedStatement = this.connection.prepareStatement(query);
        if(preparedStatement == null) return null;
        return preparedStatement.executeQuery();
    }

    @Override
    @SneakyThrows
    public void disconnect() {
        this.connection.close();
    }

    public Connection getConnection() {
        return this.connection;
    }

}
