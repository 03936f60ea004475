/*
 * Provides one shared ComposeHelpers subclass instance with no added members, reached through
 * INSTANCE.
 */
package unnamed;

public final class NullSink extends ComposeHelpers {
    public static final NullSink INSTANCE = new NullSink();
}
