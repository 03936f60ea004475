/*
 * Holds a fixed number and a fixed duplicate flag, with an index that stays mutable for callers to
 * reassign.
 */
package unnamed;

public final class SlotInfo {

    public final int number;

    public final boolean isDuplicated;

    public int index;

    public SlotInfo(int number, int index, boolean isDuplicated) {
        this.number = number;
        this.isDuplicated = isDuplicated;
        this.index = index;
    }
}
