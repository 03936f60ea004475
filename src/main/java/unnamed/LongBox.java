package unnamed;

/**
 * A state value that holds one long.
 */
public final class LongBox {
    public long value;
}
