/*
 * Persistent list of more than 32 elements, stored as a trie of 32-cell arrays plus a tail array
 * holding the last 1 to 32 elements. Updates copy each array on the changed path and return a new
 * vector. Middle inserts and removals shift elements across leaves, passing the one element that
 * crosses a leaf boundary through a ValueHolder. A full tail is pushed into the trie, and an
 * emptied tail is refilled from the trie's last leaf.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public final class TrieVector extends PersistentListBase {
    /**
     * At rootShift 0 this is a single leaf of elements; otherwise each cell holds a child array,
     * or null past the last used child.
     */
    public final Object[] root;
    /**
     * Holds the last size - rootSize() elements; size 70 keeps 64 in the trie and 6 here.
     */
    public final Object[] tail;
    public final int size;
    /**
     * A multiple of 5 giving the root's level; each level down subtracts 5, reaching leaves at 0.
     */
    public final int rootShift;

    public TrieVector(Object[] objArr, Object[] objArr2, int i, int i2) {
        objArr.getClass();
        objArr2.getClass();
        this.root = objArr;
        this.tail = objArr2;
        this.size = i;
        this.rootShift = i2;
        if (i <= 32) {
            StringBuilder sb = new StringBuilder("Trie-based persistent vector should have at least 33 elements, got ");
            sb.append(this.size);
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }

    /**
     * Inserts obj at index i2 below a node of shift i, copying the touched arrays. A full leaf
     * pushes its last element out through holder, and that element is then inserted at index 0 of
     * each later non-null sibling, stopping at the first empty slot.
     */
    public static Object[] insertInTrie(Object[] objArr, int i, int i2, Object obj, ValueHolder holder) {
        Object[] objArr2;
        int slot = ComposeTicketUi.trieIndex(i2, i);
        if (i == 0) {
            if (slot == 0) {
                objArr2 = new Object[32];
            } else {
                objArr2 = Arrays.copyOf(objArr, 32);
            }
            ArrayCopy.copyRange(slot + 1, slot, 31, objArr, objArr2);
            holder.value = objArr[31];
            objArr2[slot] = obj;
            return objArr2;
        }
        Object[] copyOf = Arrays.copyOf(objArr, 32);
        int i3 = i - 5;
        Object obj2 = objArr[slot];
        obj2.getClass();
        copyOf[slot] = insertInTrie((Object[]) obj2, i3, i2, obj, holder);
        do {
            slot++;
            if (slot < 32 && copyOf[slot] != null) {
                Object obj3 = objArr[slot];
                obj3.getClass();
                copyOf[slot] = insertInTrie((Object[]) obj3, i3, 0, holder.value, holder);
            } else {
                return copyOf;
            }
        } while (slot < 32);
        return copyOf;
    }

    /**
     * Removes the leaf holding index i2 from below a node of shift i and returns it through
     * holder; a null result means the node became empty.
     */
    public static Object[] detachLastLeaf(Object[] objArr, int i, int i2, ValueHolder holder) {
        int slot = ComposeTicketUi.trieIndex(i2, i);
        Object[] objArr2 = null;
        if (i == 5) {
            holder.value = objArr[slot];
        } else {
            Object obj = objArr[slot];
            obj.getClass();
            objArr2 = detachLastLeaf((Object[]) obj, i - 5, i2, holder);
        }
        // Slot 0 with nothing left below means the node held only this leaf, so null propagates up
        // to clear the parent's slot.
        if (objArr2 != null || slot != 0) {
            Object[] copyOf = Arrays.copyOf(objArr, 32);
            copyOf[slot] = objArr2;
            return copyOf;
        }
        return null;
    }

    public static Object[] replaceInTrie(int i, int i2, Object obj, Object[] objArr) {
        int slot = ComposeTicketUi.trieIndex(i2, i);
        Object[] copyOf = Arrays.copyOf(objArr, 32);
        if (i == 0) {
            copyOf[slot] = obj;
        } else {
            Object obj2 = copyOf[slot];
            obj2.getClass();
            copyOf[slot] = replaceInTrie(i - 5, i2, obj, (Object[]) obj2);
        }
        return copyOf;
    }

    @Override
    public final PersistentListBase insertAt(int i, Object obj) {
        int size = getSize();
        EventFactory.checkPositionIndex(i, size);
        Object[] objArr = this.root;
        if (i == size) {
            return append(obj);
        }
        int i2 = rootSize();
        if (i >= i2) {
            return insertInTail(obj, objArr, i - i2);
        }
        ValueHolder holder = new ValueHolder((Object) null);
        Object[] objArr2 = insertInTrie(objArr, this.rootShift, i, obj, holder);
        return insertInTail(holder.value, objArr2, 0);
    }

    @Override
    public final PersistentListBase append(Object obj) {
        int size = getSize();
        int i = rootSize();
        Object[] objArr = this.root;
        int i2 = this.rootShift;
        Object[] objArr2 = this.tail;
        int i3 = size - i;
        if (i3 < 32) {
            Object[] copyOf = Arrays.copyOf(objArr2, 32);
            copyOf[i3] = obj;
            return new TrieVector(objArr, copyOf, size + 1, i2);
        }
        Object[] objArr3 = new Object[32];
        objArr3[0] = obj;
        return appendFullTail(objArr, objArr2, objArr3);
    }

    @Override
    public final TrieVectorBuilder toBuilder() {
        Object[] objArr = this.tail;
        int i = this.rootShift;
        Object[] objArr2 = this.root;
        return new TrieVectorBuilder(this, objArr2, objArr, i);
    }

    @Override
    public final Object get(int i) {
        Object[] objArr;
        EventFactory.checkElementIndex(i, getSize());
        if (((getSize() - 1) & -32) <= i) {
            objArr = this.tail;
        } else {
            int i2 = this.rootShift;
            objArr = this.root;
            while (i2 > 0) {
                Object obj = objArr[ComposeTicketUi.trieIndex(i, i2)];
                obj.getClass();
                objArr = (Object[]) obj;
                i2 -= 5;
            }
        }
        return objArr[i & 31];
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final PersistentListBase removeMatching(Function1 predicate) {
        TrieVectorBuilder builder = toBuilder();
        builder.removeAllMatching(predicate);
        return builder.build();
    }

    @Override
    public final PersistentListBase removeIndex(int i) {
        EventFactory.checkElementIndex(i, getSize());
        int size = (getSize() - 1) & -32;
        Object[] objArr = this.root;
        int i2 = this.rootShift;
        if (i >= size) {
            return removeInTail(objArr, size, i2, i - size);
        }
        ValueHolder holder = new ValueHolder(this.tail[0]);
        return removeInTail(removeInTrie(objArr, i2, i, holder), size, i2, 0);
    }

    @Override
    public final PersistentListBase replaceAt(int i, Object obj) {
        int size = getSize();
        EventFactory.checkElementIndex(i, size);
        int i2 = (size - 1) & -32;
        Object[] objArr = this.root;
        Object[] objArr2 = this.tail;
        int i3 = this.rootShift;
        if (i2 <= i) {
            Object[] copyOf = Arrays.copyOf(objArr2, 32);
            copyOf[i & 31] = obj;
            return new TrieVector(objArr, copyOf, size, i3);
        }
        return new TrieVector(replaceInTrie(i3, i, obj, objArr), objArr2, size, i3);
    }

    @Override
    public final ListIterator listIterator(int i) {
        EventFactory.checkPositionIndex(i, this.size);
        // Passes the trie height as rootShift / 5 + 1, so shift 0 gives 1.
        return new TrieVectorIterator(i, this.size, (this.rootShift / 5) + 1, this.root, this.tail);
    }

    /**
     * Grows a level when size >> 5 exceeds 1 << rootShift, the leaf capacity of the root. At shift
     * 5, size 1024 still fits in slot 31, but size 1056 has a full trie and a full tail, so the
     * old root becomes child 0 of a new root.
     */
    public final TrieVector appendFullTail(Object[] objArr, Object[] objArr2, Object[] objArr3) {
        int i = this.size;
        int i2 = this.rootShift;
        if ((i >> 5) > (1 << i2)) {
            Object[] objArr4 = new Object[32];
            objArr4[0] = objArr;
            int i3 = i2 + 5;
            return new TrieVector(attachTail(i3, objArr4, objArr2), objArr3, i + 1, i3);
        }
        return new TrieVector(attachTail(i2, objArr, objArr2), objArr3, i + 1, i2);
    }

    /**
     * The slot comes from size - 1, the last index of the tail being attached; missing nodes along
     * the path are created.
     */
    public final Object[] attachTail(int i, Object[] objArr, Object[] objArr2) {
        Object[] copyOf;
        int slot = ComposeTicketUi.trieIndex(getSize() - 1, i);
        if (objArr != null) {
            copyOf = Arrays.copyOf(objArr, 32);
        } else {
            copyOf = new Object[32];
        }
        if (i == 5) {
            copyOf[slot] = objArr2;
        } else {
            copyOf[slot] = attachTail(i - 5, (Object[]) copyOf[slot], objArr2);
        }
        return copyOf;
    }

    // Removes the element at i2 from the trie, shifting later elements left and pulling
    // the holder's value in at the end of each leaf.
    public final Object[] removeInTrie(Object[] objArr, int i, int i2, ValueHolder holder) {
        int slot = ComposeTicketUi.trieIndex(i2, i);
        int i3 = 31;
        // At a leaf, shifts the cells after slot left, fills cell 31 from holder and hands the
        // removed element back in holder.
        if (i == 0) {
            Object[] objArr2;
            if (slot == 0) {
                objArr2 = new Object[32];
            } else {
                objArr2 = Arrays.copyOf(objArr, 32);
            }
            ArrayCopy.copyRange(slot, slot + 1, 32, objArr, objArr2);
            objArr2[31] = holder.value;
            holder.value = objArr[slot];
            return objArr2;
        }
        if (objArr[31] == null) {
            i3 = ComposeTicketUi.trieIndex(rootSize() - 1, i);
        }
        Object[] copyOf = Arrays.copyOf(objArr, 32);
        int i4 = i - 5;
        int i5 = slot + 1;
        // Later children go first, from last to first, so the carried element moves right to left:
        // each child takes it at its end and passes its first element on.
        if (i5 <= i3) {
            while (true) {
                Object obj = copyOf[i3];
                obj.getClass();
                copyOf[i3] = removeInTrie((Object[]) obj, i4, 0, holder);
                if (i3 == i5) {
                    break;
                }
                i3--;
            }
        }
        Object obj2 = copyOf[slot];
        obj2.getClass();
        copyOf[slot] = removeInTrie((Object[]) obj2, i4, i2, holder);
        return copyOf;
    }

    public final PersistentListBase removeInTail(Object[] objArr, int i, int i2, int i3) {
        int size = getSize() - i;
        // Removing the only tail element refills the tail from the trie's last leaf; at shift 0 it
        // instead turns the 32-element root into a SmallVector.
        if (size == 1) {
            if (i2 == 0) {
                if (objArr.length == 33) {
                    objArr = Arrays.copyOf(objArr, 32);
                }
                return new SmallVector(objArr);
            }
            ValueHolder holder = new ValueHolder((Object) null);
            Object[] detached = detachLastLeaf(objArr, i2, i - 1, holder);
            detached.getClass();
            Object obj = holder.value;
            obj.getClass();
            Object[] objArr2 = (Object[]) obj;
            // A root left with one child is replaced by that child one level lower: size 65 at
            // shift 5, removing index 64, keeps leaf 0 as the root and leaf 1 as the tail.
            if (detached[1] == null) {
                Object obj2 = detached[0];
                obj2.getClass();
                return new TrieVector((Object[]) obj2, objArr2, i, i2 - 5);
            }
            return new TrieVector(detached, objArr2, i, i2);
        }
        Object[] objArr3 = this.tail;
        Object[] copyOf = Arrays.copyOf(objArr3, 32);
        int i4 = size - 1;
        if (i3 < i4) {
            ArrayCopy.copyRange(i3, i3 + 1, size, objArr3, copyOf);
        }
        copyOf[i4] = null;
        return new TrieVector(objArr, copyOf, i + size - 1, i2);
    }

    /**
     * Shifts tail cells from i rightward and writes obj there. When the tail already holds 32, its
     * last element starts a new tail and the rest moves into the trie.
     */
    public final TrieVector insertInTail(Object obj, Object[] objArr, int i) {
        int size = getSize();
        int i2 = rootSize();
        Object[] objArr3 = this.tail;
        Object[] copyOf = Arrays.copyOf(objArr3, 32);
        int i3 = size - i2;
        if (i3 < 32) {
            ArrayCopy.copyRange(i + 1, i, i3, objArr3, copyOf);
            copyOf[i] = obj;
            return new TrieVector(objArr, copyOf, size + 1, this.rootShift);
        }
        Object obj2 = objArr3[31];
        ArrayCopy.copyRange(i + 1, i, i3 - 1, objArr3, copyOf);
        copyOf[i] = obj;
        Object[] objArr2 = new Object[32];
        objArr2[0] = obj2;
        return appendFullTail(objArr, copyOf, objArr2);
    }

    /**
     * Counts the elements in the trie as size - 1 rounded down to a multiple of 32, so the tail is
     * never empty; size 64 gives 32.
     */
    public final int rootSize() {
        return (this.size - 1) & -32;
    }
}
