/*
 * Base SQLite statement that holds its connection, its SQL text and a closed flag; clearWarnings
 * and reset do nothing except reject use after close.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class AbstractStatement implements SQLiteStatement {
    public final SQLiteConnection connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(SQLiteConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void clearWarnings() {
        checkOpen();
    }

    /**
     * clearWarnings and reset run this guard first. Once closed is set, it reports code 21 through
     * MeasurementFactory.raise.
     */
    public final void checkOpen() {
        if (this.closed) {
            MeasurementFactory.raise(21, "statement is closed");
            throw null;
        }
    }

    @Override
    public void reset() {
        checkOpen();
    }
}
