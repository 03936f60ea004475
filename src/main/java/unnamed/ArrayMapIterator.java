/*
 * Iterates either a CaseInsensitiveMap or a generated sequence, chosen by kind. Kinds 0, 1 and 2
 * walk the map's hashIndexes and yield entries, keys or values. Kind 3 builds each element from an
 * XmpStream: initialValue gives the first, and nextValue turns each element into the one after it.
 * For map kinds, position is the index of the next occupied slot; for kind 3 it is a state: -2 not
 * started, -1 needs a new value, 0 finished, 1 value ready. current holds the last key returned,
 * for remove, or the latest generated element.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ArrayMapIterator implements Iterator<Object>, KMappedMarker {
    public Object current;
    public final byte kind;
    public final Object source;
    public int position;

    /**
     * Kind 3 always starts at -2, so the first hasNext or next calls initialValue rather than
     * nextValue.
     */
    public ArrayMapIterator(XmpStream xmpStream) {
        this.kind = 3;
        this.source = xmpStream;
        this.position = -2;
    }

    /**
     * Kind 0 reaches the default branch; kinds 0, 1 and 2 all start from position 0, the int
     * default.
     */
    public ArrayMapIterator(CaseInsensitiveMap caseInsensitiveMap, byte kind) {
        this.kind = kind;
        // Each kind starts at the first occupied slot.
        switch (kind) {
            case 1:
                this.source = caseInsensitiveMap;
                while (true) {
                    int index = this.position;
                    CaseInsensitiveMap map = (CaseInsensitiveMap) this.source;
                    // If no slot is occupied, position stops at slotCount, which hasNext reads as
                    // an empty iteration.
                    if (index >= map.slotCount) {
                        return;
                    }
                    int slot = map.hashIndexes[index];
                    // A slot counts as occupied only when its index is non-negative and its key is
                    // non-null. Example: with hashIndexes [-1, 4] and keys[4] set, index 0 is
                    // skipped and position ends at 1.
                    if (slot >= 0 && map.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.position = index;
                }
                return;
            case 2:
                this.source = caseInsensitiveMap;
                while (true) {
                    int index = this.position;
                    CaseInsensitiveMap map = (CaseInsensitiveMap) this.source;
                    if (index >= map.slotCount) {
                        return;
                    }
                    int slot = map.hashIndexes[index];
                    if (slot >= 0 && map.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.position = index;
                }
                return;
            default:
                this.source = caseInsensitiveMap;
                while (true) {
                    int index = this.position;
                    CaseInsensitiveMap map = (CaseInsensitiveMap) this.source;
                    if (index >= map.slotCount) {
                        return;
                    }
                    int slot = map.hashIndexes[index];
                    if (slot >= 0 && map.keys[slot] != null) {
                        break;
                    }
                    index++;
                    this.position = index;
                }
                return;
        }
    }

    /**
     * Produces the next kind 3 element: at position -2 it calls initialValue, otherwise it applies
     * nextValue to the previous element. A null result ends the sequence (position 0); any other
     * result is stored in current with position 1.
     */
    public final void computeNext() {
        int position = this.position;
        XmpStream xmpStream = (XmpStream) this.source;
        Object next;
        if (position == -2) {
            next = xmpStream.initialValue.invoke();
        } else {
            SingleArgLambda nextValue = xmpStream.nextValue;
            Object current = this.current;
            // current is non-null here, because computeNext only reaches this branch after next
            // has returned a non-null element and set position to -1.
            current.getClass();
            next = nextValue.invoke(current);
        }
        this.current = next;
        this.position = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        // Map kinds only test whether position is still below slotCount. Kind 3 generates the next
        // element only while position is negative, so repeated hasNext calls do not advance the
        // sequence.
        switch (this.kind) {
            case 0:
                if (this.position < ((CaseInsensitiveMap) this.source).slotCount) {
                    return true;
                }
                return false;
            case 1:
                if (this.position < ((CaseInsensitiveMap) this.source).slotCount) {
                    return true;
                }
                return false;
            case 2:
                if (this.position < ((CaseInsensitiveMap) this.source).slotCount) {
                    return true;
                }
                return false;
            default:
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position == 1) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                CaseInsensitiveMap caseInsensitiveMap = (CaseInsensitiveMap) this.source;
                if (!hasNext()) {
                    CoroutineErrors.throwNoSuchElement();
                    return null;
                }
                // Reads the key and value through the slot index, wraps them in an entry, then
                // moves position past free slots so the following hasNext is accurate.
                int i = caseInsensitiveMap.hashIndexes[this.position];
                String key = caseInsensitiveMap.keys[i];
                key.getClass();
                // The returned key is kept in current so remove can delete it from the map.
                this.current = key;
                // The value must be non-null, or requireNonNull throws NullPointerException.
                CaseInsensitiveEntry entry = new CaseInsensitiveEntry(caseInsensitiveMap, key, Objects.requireNonNull(caseInsensitiveMap.values[i]));
                this.position++;
                while (true) {
                    int i2 = this.position;
                    if (i2 >= caseInsensitiveMap.slotCount) {
                        return entry;
                    }
                    int i3 = caseInsensitiveMap.hashIndexes[i2];
                    if (i3 < 0 || caseInsensitiveMap.keys[i3] == null) {
                        this.position = i2 + 1;
                    } else {
                        return entry;
                    }
                }
            case 1:
                CaseInsensitiveMap caseInsensitiveMap2 = (CaseInsensitiveMap) this.source;
                if (!hasNext()) {
                    CoroutineErrors.throwNoSuchElement();
                    return null;
                }
                // Same skip-ahead as kind 0, but only the key is returned.
                String key2 = caseInsensitiveMap2.keys[caseInsensitiveMap2.hashIndexes[this.position]];
                key2.getClass();
                this.current = key2;
                this.position++;
                while (true) {
                    int i4 = this.position;
                    if (i4 >= caseInsensitiveMap2.slotCount) {
                        break;
                    }
                    int i5 = caseInsensitiveMap2.hashIndexes[i4];
                    if (i5 >= 0 && caseInsensitiveMap2.keys[i5] != null) {
                        break;
                    }
                    this.position = i4 + 1;
                }
                Object result = (String) this.current;
                result.getClass();
                return result;
            case 2:
                CaseInsensitiveMap caseInsensitiveMap3 = (CaseInsensitiveMap) this.source;
                if (!hasNext()) {
                    CoroutineErrors.throwNoSuchElement();
                    return null;
                }
                int i6 = caseInsensitiveMap3.hashIndexes[this.position];
                String key3 = caseInsensitiveMap3.keys[i6];
                key3.getClass();
                this.current = key3;
                // The value is read before position advances, because the slot index must come
                // from the current position.
                Object value = caseInsensitiveMap3.values[i6];
                value.getClass();
                this.position++;
                while (true) {
                    int i7 = this.position;
                    if (i7 >= caseInsensitiveMap3.slotCount) {
                        break;
                    }
                    int i8 = caseInsensitiveMap3.hashIndexes[i7];
                    if (i8 >= 0 && caseInsensitiveMap3.keys[i8] != null) {
                        break;
                    }
                    this.position = i7 + 1;
                }
                return value;
            default:
                Object next = null;
                // Position -1 after a previous next triggers a new computeNext. Position 0 means
                // the generator returned null, so NoSuchElement is thrown.
                if (this.position < 0) {
                    computeNext();
                }
                if (this.position == 0) {
                    CoroutineErrors.throwNoSuchElement();
                } else {
                    next = this.current;
                    next.getClass();
                    // Setting -1 makes the next hasNext or next generate a fresh element instead
                    // of returning this one again.
                    this.position = -1;
                }
                return next;
        }
    }

    @Override
    public final void remove() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                String str = (String) this.current;
                if (str != null) {
                    ((CaseInsensitiveMap) source).remove(str);
                    this.current = null;
                    return;
                }
                CoroutineErrors.throwIllegalState("next() must be called before remove()");
                return;
            case 1:
                String str2 = (String) this.current;
                if (str2 != null) {
                    ((CaseInsensitiveMap) source).remove(str2);
                    this.current = null;
                    return;
                }
                CoroutineErrors.throwIllegalState("next() must be called before remove()");
                return;
            case 2:
                String str3 = (String) this.current;
                if (str3 != null) {
                    ((CaseInsensitiveMap) source).remove(str3);
                    this.current = null;
                    return;
                }
                CoroutineErrors.throwIllegalState("next() must be called before remove()");
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
