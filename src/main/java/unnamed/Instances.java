/*
 * Creates one primary and one secondary provider at class initialization and shares them
 * statically.
 */
package unnamed;

public abstract class Instances {
    public static final PrimaryProvider primaryInstance = new PrimaryProvider();
    public static final SecondaryProvider secondaryInstance = new SecondaryProvider();
}
