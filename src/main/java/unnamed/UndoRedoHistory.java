/*
 * Holds undo and redo stacks bounded by a capacity, seeded from two lists whose combined size must
 * fit within it.
 */
package unnamed;

import java.util.List;

public final class UndoRedoHistory {
    public final int capacity;
    public final ArrayDeque2 redoStack;
    public final ArrayDeque2 undoStack;

    public UndoRedoHistory(List list, List list2, int i) {
        this.capacity = i;
        // Zero passes this check; only a negative capacity reaches fail.
        if (!(i >= 0)) {
            Preconditions3.fail("Capacity must be a positive integer");
        }
        // For example, capacity 3 with two undo and two redo items gives 4 > 3, which fails.
        if (!(list2.size() + list.size() <= i)) {
            Preconditions3.fail("Initial list of undo and redo operations have a size greater than the given capacity.");
        }
        ArrayDeque2 arrayDeque2 = new ArrayDeque2();
        arrayDeque2.addAll(list);
        this.undoStack = arrayDeque2;
        ArrayDeque2 arrayDeque22 = new ArrayDeque2();
        arrayDeque22.addAll(list2);
        this.redoStack = arrayDeque22;
    }
}
