/*
 * Wraps an insertion-ordered map of rd5 values. copyWithFlagsSet builds a new map with the same
 * keys in the same order, rebuilding each value from its a, b and c with the last two arguments
 * set to true, and leaves this map untouched.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FlagMap {
    public final LinkedHashMap entries;

    public FlagMap(LinkedHashMap entries) {
        this.entries = entries;
    }

    public final FlagMap copyWithFlagsSet() {
        LinkedHashMap source = this.entries;
        LinkedHashMap copy = new LinkedHashMap(oi6.a0(source.size()));

        Iterator iterator = source.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            rd5 value = (rd5) entry.getValue();
            copy.put(key, new rd5(value.a, value.b, value.c, true, true));
        }

        return new FlagMap(copy);
    }
}
