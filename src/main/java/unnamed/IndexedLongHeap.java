package unnamed;

/**
 * A binary min-heap of longs that keeps a stable handle for each entry as it moves around. Each call to [add]
 * returns an integer handle for the new entry.
 *
 * The heap uses a slot indirection table so entries can migrate between heap positions without invalidating
 * their handles. Unused slots of that table form a free list.
 */
public final class IndexedLongHeap {
    // Number of entries in the heap.
    public int size;
    // First free handle slot.
    public int freeHead;
    // long[]: heap values by heap position.
    public Object values;
    // int[]: handle of the entry at each heap position.
    public Object handles;
    // int[]: heap position per handle, or the next free slot for unused handles.
    public Object positions;

    /**
     * Appends at the end, then sifts up; the returned handle stays valid while the entry moves
     * between heap positions.
     */
    public final int add(long value) {
        int newSize = this.size + 1;
        long[] values = (long[]) this.values;
        int capacity = values.length;
        if (newSize > capacity) {
            // Doubles capacity, e.g. 8 to 16 entries; values and handles always grow together to
            // keep the same length.
            int grown = capacity << 1;
            long[] newValues = new long[grown];
            int[] newHandles = new int[grown];
            ArrayCopy.copyInto(values, newValues, 0, 0, values.length);
            ArrayCopy.copyIntoDefault(0, 0, 14, (int[]) this.handles, newHandles);
            this.values = newValues;
            this.handles = newHandles;
        }

        int index = this.size;
        this.size = index + 1;
        int[] positions = (int[]) this.positions;
        int slots = positions.length;
        // The free list is exhausted when its head points past the last slot, since each chained
        // slot links to i + 1.
        if (this.freeHead >= slots) {
            int grown = slots << 1;
            positions = new int[grown];

            // Chain the new slots into the free list.
            for (int i = 0; i < grown; ++i) {
                positions[i] = i + 1;
            }

            // Runs after the chaining loop, so the old entries overwrite the chain in the old
            // slots; e.g. from 8 to 16 slots, only slots 8..15 stay linked.
            ArrayCopy.copyIntoDefault(0, 0, 14, (int[]) this.positions, positions);
            this.positions = positions;
        }

        // Pops the head slot off the free list.
        int handle = this.freeHead;
        this.freeHead = positions[handle];
        long[] heap = (long[]) this.values;
        heap[index] = value;
        ((int[]) this.handles)[index] = handle;
        positions[handle] = index;

        // Sift the new entry up towards the root.
        int parent;
        for (; index > 0; index = parent) {
            // Parent of position i is (i + 1) / 2 - 1, e.g. 5 and 6 both give 2.
            parent = (index + 1 >> 1) - 1;
            // Stops on equal keys, so ties never move up.
            if (LongOrder.compare(heap[parent], value) <= 0) {
                break;
            }

            this.swap(parent, index);
        }

        return handle;
    }

    /**
     * Keeps positions[handles[p]] == p for both positions.
     */
    public final void swap(int first, int second) {
        long[] values = (long[]) this.values;
        int[] handles = (int[]) this.handles;
        int[] positions = (int[]) this.positions;
        long value = values[first];
        values[first] = values[second];
        values[second] = value;
        int handle = handles[first];
        int otherHandle = handles[first] = handles[second];
        handles[second] = handle;
        positions[otherHandle] = first;
        positions[handle] = second;
    }
}
