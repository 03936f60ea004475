/*
 * Immutable holder pairing one LeftPart with one RightPart, both set once in the constructor.
 */
package unnamed;

public final class DataPair {
    public final LeftPart first;
    public final RightPart second;

    public DataPair(LeftPart first, RightPart second) {
        this.first = first;
        this.second = second;
    }
}
