/*
 * Two process-wide caches, a PrimaryCache and a SecondaryCache, each built with 1000 when the
 * class loads.
 */
package unnamed;

public abstract class SharedCaches {
    public static final PrimaryCache primaryCache = new PrimaryCache(1000);
    public static final SecondaryCache secondaryCache = new SecondaryCache(1000);
}
