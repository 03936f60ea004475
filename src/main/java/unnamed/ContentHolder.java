package unnamed;

/**
 * A mutable, unsynchronized slot. content stays null until it is assigned.
 */
public final class ContentHolder {
    public SingleArgLambda content;
}
