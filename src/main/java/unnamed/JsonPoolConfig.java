/*
 * Reads the kotlinx.serialization.json.pool.size system property once at class load into
 * DEFAULT_POOL_SIZE, and falls back to 2097152 when the property is unset or its lookup throws.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int DEFAULT_POOL_SIZE;

    static {
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = ByteConverter.parseInt(10, property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = new ErrorFailure(th);
        }
        // A failed lookup falls back to the default size
        if (parsed instanceof ErrorFailure) {
            parsed = null;
        }
        // At this point parsed is either null or the parser's result, which is cast to Integer.
        Integer num = (Integer) parsed;
        // 2097152 equals 2 * 1024 * 1024.
        int i = 2097152;
        if (num != null) {
            i = num.intValue();
        }
        DEFAULT_POOL_SIZE = i;
    }
}
