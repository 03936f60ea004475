package unnamed;

import androidx.room3.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Statement text helpers that the queries call.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /**
     * Ends an IN list of [count] placeholders with [suffix] and prepares the whole text on
     * [connection].
     */
    public static SQLiteStatement prepare(StringBuilder builder, int count, String suffix, SQLiteConnection connection) {
        StringUtil.appendPlaceholders(builder, count);
        builder.append(suffix);
        return connection.prepare(builder.toString());
    }
}
