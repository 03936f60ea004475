/*
 * Keeps string-keyed lists of values and of value providers, and turns them into a plain map. The
 * constructor copies an optional starting map into initialEntries, and register appends providers
 * to a lazily created mutableCache. toMap merges both, invoking each cached provider and checking
 * every non-null result with the validator. getFirst pops the head of a list held in
 * initialEntries. Both maps are OpenHashMap instances read directly through their keys, values and
 * control arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ProviderRegistry implements LoadMode {
    /**
     * Called through matches and must return a Boolean for every value a provider yields.
     */
    public final Function1 validator;
    /**
     * Stays null when the constructor received a null or empty map.
     */
    public final OpenHashMap initialEntries;
    /**
     * Created on the first accepted register call and referenced by every handle that register
     * returns.
     */
    public OpenHashMap mutableCache;

    public ProviderRegistry(Map initialMap, Function1 validator) {
        this.validator = validator;
        
        OpenHashMap entries = null;
        if (initialMap != null && !initialMap.isEmpty()) {
            entries = new OpenHashMap(initialMap.size());
            for (Map.Entry e : (Set<Map.Entry>) initialMap.entrySet()) {
                entries.put(e.getKey(), e.getValue());
            }
        }
        this.initialEntries = entries;
    }

    @Override
    public final Cancellable register(String key, Function0 provider) {
        int len = key.length();
        
        for (int i = 0; i < len; i++) {
            if (!AbstractTokenBase.isWhitespace(key.charAt(i))) {
                OpenHashMap map = this.mutableCache;
                if (map == null) {
                    long[] emptyControl = OpenHashMaps.EMPTY_CONTROL;
                    map = new OpenHashMap();
                    this.mutableCache = map;
                }
                
                Object existing = map.get(key);
                if (existing == null) {
                    existing = new ArrayList();
                    map.put(key, existing);
                }
                
                List list = (List) existing;
                list.add(provider);
                
                // The returned handle records the map, key and provider that were just added.
                DrawContextHolder holder = new DrawContextHolder();
                holder.store = map;
                holder.key = key;
                holder.producer = provider;
                return holder;
            }
        }
        
        ThrowHelper.throwIllegalArgumentWithMessage("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean matches(Object value) {
        // The validator's result is unboxed, so a null result throws NullPointerException.
        return ((Boolean) this.validator.invoke(value)).booleanValue();
    }

    @Override
    public final Map toMap() {
        // Returns the shared empty map when nothing has ever been stored.
        if (this.initialEntries == null && this.mutableCache == null) {
            return MapsKt.emptyMap();
        }
        
        int initialSize = 0;
        if (this.initialEntries != null) {
            initialSize = this.initialEntries.size;
        }
        
        int cacheSize = 0;
        if (this.mutableCache != null) {
            cacheSize = this.mutableCache.size;
        }
        
        // Sized for both maps. A cache key that also exists in initialEntries is written later and
        // replaces the initial list.
        HashMap result = new HashMap(cacheSize + initialSize);
        
        if (this.initialEntries != null) {
            OpenHashMap entries = this.initialEntries;
            Object[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.control;
            
            // Scans control words 0 through length, each covering eight slots, where a slot's
            // index is word * 8 + byte position. The final word, excluded by the minus two, is
            // never read.
            int length = metadata.length - 2;
            if (length >= 0) {
                int index = 0;
                while (true) {
                    long metaWord = metadata[index];
                    
                    // skip control groups that hold no full slots
                    if ((~metaWord << 7 & metaWord & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 for every word before the last and 7 for the last, since ~(index
                        // - length) is negative only when index equals length. With length 3,
                        // words 0 to 2 scan 8 slots and word 3 scans 7.
                        int shift = 8 - (~(index - length) >>> 31);
                        
                        for (int j = 0; j < shift; j++) {
                            int byteMask = (int) metaWord & 255;
                            // A control byte below 128 marks an occupied slot. Other bytes are
                            // skipped as the word shifts right.
                            if (byteMask < 128) {
                                int entryIndex = (index << 3) + j;
                                Object key = keys[entryIndex];
                                List value = (List) values[entryIndex];
                                result.put((String) key, value);
                            }
                            metaWord >>= 8;
                        }
                        
                        if (shift != 8) {
                            break;
                        }
                    }
                    
                    if (index == length) {
                        break;
                    }
                    index++;
                }
            }
        }
        
        if (this.mutableCache != null) {
            OpenHashMap cache = this.mutableCache;
            Object[] keys = cache.keys;
            Object[] values = cache.values;
            long[] metadata = cache.control;
            
            int length = metadata.length - 2;
            if (length >= 0) {
                int index = 0;
                while (true) {
                    long metaWord = metadata[index];
                    
                    if ((~metaWord << 7 & metaWord & -9187201950435737472L) != -9187201950435737472L) {
                        int shift = 8 - (~(index - length) >>> 31);
                        
                        for (int j = 0; j < shift; j++) {
                            int byteMask = (int) metaWord & 255;
                            if (byteMask < 128) {
                                int entryIndex = (index << 3) + j;
                                Object key = keys[entryIndex];
                                List provider = (List) values[entryIndex];
                                String strKey = (String) key;
                                
                                // A single provider returning null leaves the key out of the
                                // result, while a multi-provider list keeps its nulls. Providers
                                // yielding 1 and null give [1, null].
                                if (provider.size() == 1) {
                                    Object value = ((Function0) provider.get(0)).invoke();
                                    if (value != null) {
                                        // A non-null value the validator rejects is passed to
                                        // Updater.describe and reported to
                                        // CoroutineErrors.reportFailure. The whole call then
                                        // returns null instead of a partial map.
                                        if (!matches(value)) {
                                            Object description = Updater.describe(value);
                                            CoroutineErrors.reportFailure((String) description);
                                            return null;
                                        }
                                        result.put(strKey, CollectionsKt.listOf(value));
                                    }
                                } else {
                                    int size = provider.size();
                                    ArrayList list = new ArrayList(size);
                                    
                                    for (int k = 0; k < size; k++) {
                                        Object value = ((Function0) provider.get(k)).invoke();
                                        if (value != null && !matches(value)) {
                                            Object description = Updater.describe(value);
                                            CoroutineErrors.reportFailure((String) description);
                                            return null;
                                        }
                                        list.add(value);
                                    }
                                    
                                    result.put(strKey, list);
                                }
                            }
                            metaWord >>= 8;
                        }
                        
                        // A group shorter than 8 is the last word, so the scan ends and the merged
                        // result is returned.
                        if (shift != 8) {
                            return result;
                        }
                    }
                    
                    if (index == length) {
                        return result;
                    }
                    index++;
                }
            }
        }
        
        return result;
    }

    @Override
    public final Object getFirst(String key) {
        List list = null;
        
        if (this.initialEntries != null) {
            list = (List) this.initialEntries.getValue(key);
        }
        
        if (list == null || list.isEmpty()) {
            return null;
        }
        
        // keep the remaining values stored under the key
        if (list.size() > 1 && this.initialEntries != null) {
            List subList = list.subList(1, list.size());
            
            int index = this.initialEntries.indexOf(key);
            if (index < 0) {
                // A negative index from indexOf is complemented with ^ -1 before it is used as a
                // slot position.
                index ^= -1;
            }
            
            Object oldValue = this.initialEntries.values[index];
            this.initialEntries.keys[index] = key;
            this.initialEntries.values[index] = subList;
            
            List replaced = (List) oldValue;
        }
        
        return list.get(0);
    }
}
