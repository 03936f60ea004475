package unnamed;

public final class SourceHolder {
    public final ProceedingHandler source;

    public SourceHolder(ProceedingHandler source) {
        // A null source throws NullPointerException at construction.
        source.getClass();
        this.source = source;
    }
}
