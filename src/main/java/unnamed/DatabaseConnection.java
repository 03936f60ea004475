/*
 * A closable database connection that reports whether it is open and prepares SQL statements.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;

public interface DatabaseConnection extends AutoCloseable {
    boolean isOpen();

    SQLiteStatement prepareStatement(String str);
}
