/*
 * Supplies SQLite connections by database name and reports availability through isAvailable.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public interface ResourceProvider {
    SQLiteConnection getConnection(String dbName);
    boolean isAvailable();
}
