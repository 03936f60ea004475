package unnamed;

/**
 * Carries only a message; no cause is attached.
 */
public final class DataException extends CardException2 {
    public DataException(String str) {
        super(str);
    }
}
