/*
 * Map entry handed out while iterating an OrderedMapBuilder, whose setValue writes through to the
 * builder. It keeps its own copy of the value. When the key is still present, setValue puts the
 * new value into the builder and brings the iterator back in line with the builder.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMutableMap;

public final class MutableEntry extends AbstractState implements KMutableMap.Entry {

    public final MapEntriesIterator owner;
    public Object value;

    public MutableEntry(MapEntriesIterator owner, Object key, Object value) {
        super((Object) key, (Object) value, (byte) 0);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object previous = this.value;
        this.value = value;
        BuilderEntriesIterator iterator = (BuilderEntriesIterator) this.owner.delegate;
        OrderedMapBuilder builder = iterator.builder;
        Object key = this.key;
        // If the key has been removed from the builder, only this entry's copy changes.
        if (!builder.containsKey(key)) {
            return previous;
        }
        boolean nextCalled = iterator.nextCalled;
        OrderedMapBuilder updated;
        if (nextCalled) {
            if (!nextCalled) {
                CoroutineErrors.fail();
                return null;
            }
            // After next() the iterator sits on a trie path, and its current key is saved before
            // the put so the path can be rebuilt from that key.
            TrieNodeCursor cursor = ((TrieNodeCursor[]) iterator.path)[iterator.pathIndex];
            Object currentKey = cursor.buffer[cursor.index];
            builder.put(key, value);
            updated = builder;
            // Writing may restructure the map, so the iterator is moved back to the current key.
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, updated.root, currentKey, 0);
        } else {
            updated = builder;
            builder.put(key, value);
        }
        // Taking the builder's modCount keeps the iterator from treating this write as an outside
        // change.
        iterator.expectedModCount = updated.modCount;
        return previous;
    }
}
