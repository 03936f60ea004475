/*
 * A persistent map from StateKey to ValueProvider built on a trie node and a size. Reads check the
 * argument's type first and then defer to TrieMapBase, so a key or value of another type counts as
 * absent instead of raising ClassCastException. putEntry returns a new map rather than changing
 * this one. builder and toBuilder both open a HashMapEditor whose source is this map.
 */
package unnamed;

import java.util.Map;

public final class ImmutableHashMap extends TrieMapBase implements ReadOnlyMap, SnapshotMap {

    public static final ImmutableHashMap EMPTY;

    public ImmutableHashMap(TrieNode root, int size) {
        super(root, size);
    }

    @Override
    public final boolean containsKey(Object key) {
        boolean result = !(key instanceof StateKey) ? false : super.containsKey((StateKey)key);
        return result;
    }

    @Override
    public final boolean containsValue(Object value) {
        boolean result = !(value instanceof ValueProvider) ? false
                           : super.containsValue((ValueProvider)value);
        return result;
    }

    @Override
    public final MapEditor builder() {
        HashMapEditor editor = new HashMapEditor(this);
        editor.source = this;
        return editor;
    }

    @Override
    public final MapEditor toBuilder() {
        HashMapEditor editor = new HashMapEditor(this);
        editor.source = this;
        return editor;
    }

    public final ImmutableHashMap putEntry(StateKey key, ValueProvider value) {
        int hash = key.hashCode();
        // The update is keyed by the key's own hashCode; a null result returns this same map
        // instance, so callers can compare references to detect no change.
        FlaggedValue update = root.update(key, hash, 0, value);
        if(update == null) {
            return this;
        }
        // flag означает, что ключ добавлен, а не заменён
        return new ImmutableHashMap((TrieNode)update.value, size + (update.flag ? 1 : 0));
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof StateKey) ? null : (ValueProvider)super.get((StateKey)key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if(!(key instanceof StateKey)) {
            return defaultValue;
        }
        // A StateKey lookup casts the default to ValueProvider, so a default of another type
        // throws ClassCastException.
        return (ValueProvider)super.getOrDefault((StateKey)key, (ValueProvider)defaultValue);
    }

    @Override
    public final Object getEntry(StateKey key) {
        return ComposeHelpers.getValueFor(this, key);
    }

    static {
        TrieNode emptyRoot = TrieNode.EMPTY;
        // EMPTY starts at size 0 on the shared empty node; a first putEntry whose update flag is
        // set gives a map of size 1.
        EMPTY = new ImmutableHashMap(emptyRoot, 0);
    }
}
