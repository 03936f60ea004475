/*
 * Map entry tied to one key of an index-based MapBase. When the owner exposes a delegate Map,
 * reads and writes go straight to it. Otherwise the entry keeps its last known index and checks it
 * before each positional access, so it keeps working after the owner has shifted its entries.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends MapEntryBase {

    public final Object key;

    public final MapBase owner;

    public int index;

    public MapEntryView(MapBase owner, int index) {

        super(0);

        this.owner = owner;

        Object obj = MapBase.NOT_FOUND;

        key = owner.keyAt(index);

        this.index = index;
    }

    public void refreshIndex() {

        // The index is searched again when it is -1, past the end, or now holds a different key.
        // indexOf may return -1 if the key was removed.
        if (index == -1 || index >= owner.size() || !ReceiptUtils.equalsNullable(key, (owner.keyAt(index)))) {

            Object obj = MapBase.NOT_FOUND;

            index = owner.indexOf(key);
        }
    }

    @Override
    public Object getKey() {

        return key;
    }

    @Override
    public Object getValue() {

        Map map = owner.getDelegate();

        if (map != null) {

            return map.get(key);

        } else {

            refreshIndex();

            return index == -1 ? null : owner.valueAt(index);
        }
    }

    @Override
    public Object setValue(Object obj) {

        Map map = owner.getDelegate();

        if (map != null) {

            return map.put(key, obj);

        } else {

            refreshIndex();

            if (index == -1) {

                // If the key is gone, setValue puts it back in and reports no previous value.
                owner.put(key, obj);

                return null;

            } else {

                Object obj2 = owner.valueAt(index);
                Object[] objArr = owner.values;

                Objects.requireNonNull(objArr);

                // Writing straight into the values array leaves the keys unchanged, so the cached
                // index stays valid.
                objArr[index] = obj;

                return obj2;
            }
        }
    }
}
