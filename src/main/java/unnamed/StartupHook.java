package unnamed;

/**
 * Loaded once by StartupInitializer's static initialisation; holds no state.
 */
public final class StartupHook {
    public static final StartupHook INSTANCE = new StartupHook();
}
