package unnamed;

/**
 * Failure carrying only a message string.
 */
public final class NamedFailure extends CardException2 {
    public NamedFailure(String str) {
        super(str);
    }
}
