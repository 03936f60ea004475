/*
 * Reversed view over another list that copies no elements: index i maps to size - 1 - i of the
 * original, and reverse() hands back the original list.
 */
package unnamed;

public final class ReversedList extends AbstractList2 {

    public final transient AbstractList2 original;

    public ReversedList(AbstractList2 forwardList) {
        original = forwardList;
    }

    @Override
    public final boolean contains(Object element) {
        return original.contains(element);
    }

    @Override
    public final AbstractList2 reverse() {
        return original;
    }

    @Override
    public final AbstractList2 subList(int fromIndex, int toIndex) {
        Collections2.checkPositionIndexes(fromIndex, toIndex, original.size());
        // A reversed range [from, to) is the original range [size - to, size - from) reversed;
        // with size 5, subList(1, 3) takes original [2, 4).
        return original.subList(original.size() - toIndex, original.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(int index) {
        Collections2.checkElementIndex(index, original.size());
        return original.get(original.size() - 1 - index);
    }

    @Override
    public final int indexOf(Object element) {
        // The first match in reversed order is the last match in the original; with size 5, a last
        // forward index of 3 gives 1.
        int fwd = original.lastIndexOf(element);
        if (fwd >= 0) {
            return original.size() - 1 - fwd;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        int fwd = original.indexOf(element);
        return (fwd >= 0) ? (original.size() - 1 - fwd) : -1;
    }

    @Override
    public final int size() {
        return original.size();
    }
}
