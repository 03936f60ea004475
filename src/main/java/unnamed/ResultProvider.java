package unnamed;

/**
 * Supplies a MutableConfig on request through provide().
 */
public abstract interface ResultProvider {
    MutableConfig provide();
}
