package unnamed;

/**
 * Stateless {@link DefaultsHolder} shared through a single instance.
 */
public final class NoOpHolder implements DefaultsHolder {
    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
