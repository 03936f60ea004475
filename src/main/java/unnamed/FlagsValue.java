/*
 * Immutable pair of an enabled flag and a count. DEFAULT is disabled with a count of zero.
 */
package unnamed;

public final class FlagsValue {
    public static final FlagsValue DEFAULT = new FlagsValue(false, 0);
    public final int count;
    public final boolean enabled;

    public FlagsValue(boolean z, int i) {
        this.enabled = z;
        this.count = i;
    }
}
