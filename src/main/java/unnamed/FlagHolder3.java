/*
 * Pairs a mutable flag, false until set, with a count fixed at construction.
 */
package unnamed;

public final class FlagHolder3 {
    public boolean flag;
    public final int count;

    public FlagHolder3(final int count) {
        this.count = count;
    }
}
