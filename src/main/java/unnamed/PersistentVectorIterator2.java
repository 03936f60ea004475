/*
 * Bidirectional list iterator over a trie of 32-slot arrays that keeps the array for each level of
 * the path to the current leaf in treeStack, so neighbouring elements are read without descending
 * from the root. next and previous move the index and reload only the levels whose 5-bit index
 * group changed. Reaching the end leaves the path on the last leaf.
 */
package unnamed;

public final class PersistentVectorIterator2 extends BaseListIterator {
    public int height;
    public boolean atEnd;
    // Nodes on the path from the root down to the current leaf.
    public Object[] treeStack;

    public PersistentVectorIterator2(Object[] root, int start, int end, int height) {
        super(start, end, (byte) 1);
        this.height = height;
        Object[] stack = new Object[height];
        this.treeStack = stack;
        boolean atEnd = start == end;
        this.atEnd = atEnd;
        stack[0] = root;
        // An iterator created at the end builds its path for the element before start, so the
        // first previous() can read it without moving the path.
        int index = (start - (atEnd ? 1 : 0));
        rebuildPath(index, 1);
    }

    public final Object currentElement() {
        int offset = index & 0x1f;
        Object[] leaf = (Object[]) treeStack[height - 1];
        leaf.getClass();
        return leaf[offset];
    }

    public final void rebuildPath(int index, int depth) {
        // The shift used for stack slot i is 5 * (height - i), so the slot above the leaf uses
        // shift 5 and currentElement takes the low 5 bits; with height 3, slot 1 uses shift 10 and
        // slot 2 uses shift 5.
        int level = (height - depth) * 5;
        for (int i = depth; i < height; i++) {
            Object[] prevNode = (Object[]) treeStack[i - 1];
            prevNode.getClass();
            treeStack[i] = prevNode[ResultUtils.segmentAt(index, level)];
            level -= 5;
        }
    }

    public final void adjustPath(int index) {
        int shift;
        // Counts the low 5-bit groups of the current index that equal the argument: 0 after next
        // or 31 after previous means a leaf boundary was crossed. E.g. moving from index 31 to 32
        // gives shift 5, so only the leaf is reloaded.
        for (shift = 0; ResultUtils.segmentAt(this.index, shift) == index; shift += 5) {
        }
        if (shift > 0) {
            int i = height - 1 - (shift / 5);
            rebuildPath(this.index, i + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object current = currentElement();
            int newIndex = index + 1;
            index = newIndex;
            // At the end the path is left unchanged, so it still covers index - 1 for a later
            // previous().
            if (newIndex == size) {
                atEnd = true;
                return current;
            }
            adjustPath(0);
            return current;
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int newIndex = index - 1;
            index = newIndex;
            if (atEnd) {
                atEnd = false;
                return currentElement();
            }
            adjustPath(31);
            return currentElement();
        }
        CoroutineErrors.throwNoSuchElement();
        return null;
    }
}
