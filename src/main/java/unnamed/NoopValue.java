package unnamed;

public final class NoopValue
        extends ScanEvent {
    /**
     * Declares no fields of its own; share INSTANCE rather than creating more.
     */
    public final static NoopValue INSTANCE =
            new NoopValue();

}
