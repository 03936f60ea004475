/*
 * Walks a tree of nested Object arrays, keeping in path the array visited at each level: path[0]
 * is the root and path[depth-1] is the leaf that currentValue reads. next and previous step the
 * inherited b and realign the path through alignPath and fillPath. atLeafBoundary records that b
 * has reached c while the path still holds the last leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends k1 {
    public Object[] path;
    public int depth;
    public boolean atLeafBoundary;

    public final Object currentValue() {
        // The low five bits pick the leaf slot; for example, b = 37 reads slot 5.
        int indexInLeaf = b & 0x1F;
        Object leaf = path[depth - 1];
        leaf.getClass();
        return ((Object[]) leaf)[indexInLeaf];
    }

    public final void fillPath(int index, int level) {
        // Each level uses five bits. With depth 3 and level 1, the shift is 10 for level 1 and 5
        // for level 2.
        int shift = (depth - level) * 5;
        while (level < depth) {
            Object[] levels = path;
            Object parent = levels[level - 1];
            parent.getClass();
            levels[level] = ((Object[]) parent)[BitUtils.extractBitField(index, shift)];
            shift -= 5;
            level++;
        }
    }

    public final void alignPath(int index) {
        int offset = 0;
        while (BitUtils.extractBitField(b, offset) == index) {
            offset += 5;
        }
        if (offset > 0) {
            // For example, depth 3 and offset 5 give level 1, so fillPath rebuilds only path[2],
            // the leaf.
            int level = depth - 1 - (offset / 5);
            fillPath(b, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        Object value = currentValue();
        b++;
        // Reaching c sets the flag instead of realigning, which leaves the path on the last leaf.
        if (b == c) {
            atLeafBoundary = true;
        } else {
            alignPath(0);
        }
        return value;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
        b--;
        // When the flag is set, the path already points at the leaf of the decremented position,
        // so no walk is needed.
        if (atLeafBoundary) {
            atLeafBoundary = false;
            return currentValue();
        }
        alignPath(31);
        return currentValue();

    }

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size, (byte) 0);
        this.depth = depth;
        Object[] firstLevel = new Object[depth];
        this.path = firstLevel;
        boolean atEnd;
        if (index == size) {
            atEnd = true;
        } else {
            atEnd = false;
        }
        this.atLeafBoundary = atEnd;
        firstLevel[0] = root;
        // At the end position the path is filled for index - 1 so that it lands on the last leaf;
        // for example, index 64 of size 64 fills toward 63.
        fillPath(index - (atEnd ? 1 : 0), 1);
    }
}
