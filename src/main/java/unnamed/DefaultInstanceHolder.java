/*
 * Holds the one shared DefaultInstanceHolder, created during class initialization and exposed as
 * INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolderBase {
    public static final DefaultInstanceHolder INSTANCE;

    static {
        final DefaultInstanceHolder defaultInstanceHolder = new DefaultInstanceHolder();
        INSTANCE = defaultInstanceHolder;
    }
}
