/*
 * Holds a shared singleton instance and an empty ImmutableHashMap exposed as DEFAULT_MODE.
 */
package unnamed;

public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();
    public static final ImmutableHashMap DEFAULT_MODE = ImmutableHashMap.EMPTY;
}
