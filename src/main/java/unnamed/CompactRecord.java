/*
 * Immutable holder of a short, an int and a flag; the constructor narrows its first int argument
 * to short, keeping the low 16 bits.
 */
package unnamed;

public final class CompactRecord {
    public final short shortValue;
    public final boolean flag;
    public final int intValue;

    public CompactRecord(int shortValue, int intValue, boolean flag) {
        this.shortValue = (short) shortValue;
        this.flag = flag;
        this.intValue = intValue;
    }
}
