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

    /** A builder holding a, b, c, d and e, in that order (the opening of a generated toString). */
    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** A builder holding a, b, c, d and e, in that order (IpCameraCoordinates' toString). */
    public static StringBuilder create(String a, Object b, String c, Object d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    /** A builder holding a, b, c, d and e, in that order. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return newBuilder(a, b, c, d, e);
    }

    /** One step of a generated hashCode: (accumulated + value's hash) * multiplier. */
    public static int combine(Object value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    /** One step of a generated hashCode: (accumulated + value's hash) * multiplier. */
    public static int combineHash(int accumulated, int multiplier, Object value) {
        return combine(value, accumulated, multiplier);
    }
}
