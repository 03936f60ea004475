/*
 * Plain mutable holder for a current count, an enabled flag and three ints.
 */
package unnamed;

public final class ValueCounters {
    public int currentCount;
    public boolean enabled;
    public int i;
    public int j;
    public int k;
}
