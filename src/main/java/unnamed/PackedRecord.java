/*
 * Immutable holder of four numbers of different widths.
 */
package unnamed;

public final class PackedRecord {
    public final short first;
    public final short second;
    public final int third;
    public final long fourth;

    public PackedRecord(int i, int i2, int i3, long j) {
        // The cast keeps only the low 16 bits: 70000 is stored as 4464.
        this.first = (short)i;
        this.second = (short)i2;
        this.third = i3;
        this.fourth = j;
    }
}
