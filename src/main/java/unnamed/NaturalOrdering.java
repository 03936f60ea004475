/*
 * Comparator over Comparable values with two shared instances: NATURAL uses ascending compareTo
 * order and REVERSE_NATURAL descending. reverse2 returns the other instance, so reversing twice
 * gives back the same object.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends OrderingBase implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering((byte) 0);
    public static final NaturalOrdering REVERSE_NATURAL = new NaturalOrdering((byte) 1);

    public final byte kind;

    public NaturalOrdering(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final OrderingBase reverse2() {
        switch (kind) {
            case 0:
                return REVERSE_NATURAL;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 0: {
                Comparable leftC = (Comparable) left;
                Comparable rightC = (Comparable) right;
                leftC.getClass();
                rightC.getClass();
                // Both arguments are null-checked first, so a null on either side throws
                // NullPointerException.
                return leftC.compareTo(rightC);
            }
            default: {
                Comparable leftC = (Comparable) left;
                Comparable rightC = (Comparable) right;
                leftC.getClass();
                // The same reference gives 0 without calling compareTo; otherwise the arguments
                // are swapped, so compare("a", "b") returns "b".compareTo("a"), which is positive.
                // A null right argument throws when compareTo is called on it.
                return leftC == rightC ? 0 : rightC.compareTo(leftC);
            }
        }
    }

    @Override
    public final String toString() {
        // The text depends only on kind.
        switch (kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
