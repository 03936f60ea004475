/*
 * Holds one key and value copied from the iterator's current entry. setValue writes through to the
 * backing SnapshotStateMap only while the map's modification count still equals the count the
 * iterator expects; otherwise it reports a concurrent modification.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.markers.KMutableMap;

public final class CheckedMapEntry implements Map.Entry, KMutableMap.Entry {
    public final MapEntryIterator owner;
    public final Object key;
    public Object value;
    
    public CheckedMapEntry(MapEntryIterator iterator) {
        this.owner = iterator;

    // Key and value are read once here, so later moves of the iterator's current entry do not
    // change this entry.
    Map.Entry entry = (Map.Entry) iterator.current;
    entry.getClass();
    this.key = entry.getKey();
    Map.Entry entry2 = (Map.Entry) iterator.current;
    entry2.getClass();
    this.value = entry2.getValue();
       
    }

    @Override
    public final Object getKey() {
       return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        JsonLexer jsonLexer = this.owner;
        SnapshotStateMap channelMap =(SnapshotStateMap) jsonLexer.map;
        // The map must not have been modified since iteration started.
        if (channelMap.getRecord().modification != jsonLexer.expectedModification) {
            CoroutineErrors.throwConcurrentModification();
            return null;
        } else {
            // The new value goes both to the map and to this local copy, and the old local value
            // is returned.
            Object obj2 = this.value;
            channelMap.put(this.key, obj);
            this.value = obj;
            return obj2;
           }
    }
}
