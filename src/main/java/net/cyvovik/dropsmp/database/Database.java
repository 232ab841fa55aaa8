/*
 * Storage contract: raw SQL execution, row queries and connection lifecycle.
 */
package net.cyvovik.dropsmp.database;

import java.sql.ResultSet;

public interface Database {

   void update(final String query);
   ResultSet query(final String query);
   void disconnect();
   void connectToDatabase();

}
