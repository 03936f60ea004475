/*
 * Fixed IndexTable constants. Three are built from a size and an explicit zero-based order, and
 * two through IndexTable.of with values running from 1 upward.
 */
package unnamed;

public abstract class PermutationTables {
    public static final IndexTable PERMUTATION_3 = new IndexTable(3, new int[]{0, 2, 1});
    public static final IndexTable PERMUTATION_5 = new IndexTable(5, new int[]{0, 2, 1, 3, 4});
    public static final IndexTable PERMUTATION_6 = new IndexTable(6, new int[]{0, 2, 1, 5, 3, 4});
    public static final IndexTable PERMUTATION_6_ALT = IndexTable.of(2, 1, 6, 5, 3, 4);
    public static final IndexTable PERMUTATION_7 = IndexTable.of(2, 1, 7, 5, 6, 3, 4);
}
