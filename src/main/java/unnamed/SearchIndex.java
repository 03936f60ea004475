/*
 * Collects the cursors of a chain into a list and indexes them for lookup. The constructor walks a
 * RangeCursor until a key is null. It then pairs START entries with their END entries in
 * indexTable. Finally it prepares lazy lookups, one general and one per indexed token kind, each
 * computed on first access. findEntry binary-searches the list with a comparator built around a
 * given cursor. That search assumes the entries are ordered consistently with that comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchIndex {

    public final ArrayList entries;
    public final int[] indexTable;
    public final Lazy lazyFirst;
    public final LinkedHashMap lazyByKey;

    public SearchIndex(CallDispatcher owner, List chain) {
        super();
        ArrayList snake = new ArrayList<>();
        // The cursor with a null key ends the walk and is not stored.
        for (CursorBase c = new RangeCursor(owner, chain); c.getKey() != null; c = c.advance()) {
            snake.add(c);
        }
        entries = snake;
        indexTable = buildIndexTable(TokenKinds.START, TokenKinds.END);

        lazyFirst = LazyKt.lazy(new EntryLookup(this, (byte) 2));

        Iterable keys = CollectionBuilders.listOf(new Key[]{TokenKinds.INDEXED_PRIMARY, TokenKinds.INDEXED_SECONDARY, TokenKinds.INDEXED_TERTIARY, TokenKinds.INDEXED_QUATERNARY});
        int capacity = CapacityUtils.capacityFor(CollectionUtils2.sizeOf(keys, 10));
        // The map never starts with fewer than 16 slots.
        LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object key : keys) {
            Key step = (Key) key;
            map.put(key, LazyKt.lazy(new KeyLookup(this, step, (byte) 0)));
        }
        lazyByKey = map;
    }

    public final CursorBase findEntry(CursorBase link, int[] q, int after) {
        EntryComparator mOnly = new EntryComparator(link, (byte) 4);
        ArrayList list = entries;
        int size = list.size();
        CollectionBuilders.checkRange(list.size(), size);
        int low = 0;
        int high = size - 1;
        int found;
        // binary search; a miss yields -(insertion point + 1)
        while (true) {
            if (low > high) {
                found = -(low + 1);
                break;
            }
            found = (low + high) >>> 1;
            // A negative comparison means the target lies after this entry, so the search moves
            // right.
            int cmp = ((Number) mOnly.invoke(list.get(found))).intValue();
            if (cmp < 0) {
                low = found + 1;
                continue;
            }
            if (cmp <= 0) {
                break;
            }
            high = found - 1;
        }
        if (found < 0) {
            return null;
        }
        // after shifts the hit before q is read. An index outside q becomes -1, and the list
        // lookup for that position goes through getOrNull.
        int i = found + after;
        if (i >= 0 && i < q.length) {
            found = q[i];
        } else {
            found = -1;
        }
        return (CursorBase) CollectionUtils.getOrNull(found, list);
    }

    // For each entry with the opening key, the position of its matching closing entry; -1 otherwise.
    public final int[] buildIndexTable(TokenKey keys, TokenKey with) {
        ArrayList list = entries;
        int[] out = new int[list.size()];
        for (int a = 0; a < out.length; a++) {
            out[a] = -1;
        }

        DequeList stack = new DequeList();
        int index = 0;
        for (int j = list.size(); index < j; index++) {
            Key key = ((CursorBase) list.get(index)).getKey();
            if (Objects2.equalsKey(key, keys)) {
                // Nested pairs close innermost first. Keys START, x, START, END, END give out[0]=4
                // and out[2]=3, with -1 elsewhere. An END with no open START is ignored, and an
                // unclosed START keeps -1.
                stack.addLast(index);
            } else if (Objects2.equalsKey(key, with) && !stack.isEmpty()) {
                out[((Number) stack.removeLast()).intValue()] = index;
            }
        }
        return out;
    }
}
