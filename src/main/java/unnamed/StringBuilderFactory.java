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

    /**
     * Folds [value]'s hash into [hash] as a data class's hashCode does: (hash + value.hashCode())
     * times [multiplier]; a null value adds 0.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
