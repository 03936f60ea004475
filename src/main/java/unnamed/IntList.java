/*
 * An int array plus a count of used entries, with a default capacity of ten.
 */
package unnamed;

public final class IntList {
    public int[] items;
    public int size;

    public IntList() {
        this(10);
    }

    public IntList(int capacity) {
        items = new int[capacity];
        size = 0;
    }
}
