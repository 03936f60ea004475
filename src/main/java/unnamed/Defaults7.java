/*
 * Singleton exposing DefaultStrategy.DEFAULT as the shared default value for callers.
 */
package unnamed;

public final class Defaults7 {
    public static final Defaults7 INSTANCE = new Defaults7();
    public static final DefaultStrategy defaultValue = DefaultStrategy.DEFAULT;
}
