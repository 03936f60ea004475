package unnamed;

/**
 * The changed flags the entry registry (AppNavHostContent) reads for its entry provider. Nothing
 * sets them, so they stay 0 and the provider is compared on every pass.
 */
public final class SessionConfig {
    public static int sessionCount;

    private SessionConfig() {
    }
}
