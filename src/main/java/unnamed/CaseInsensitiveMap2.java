/*
 * HashMap that folds String keys to lower case with the given locale in get and put, so "ABC" and
 * "abc" share one entry; a non-String key fails with ClassCastException. Methods not overridden,
 * such as containsKey and remove, see the stored lower-case keys without folding.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

public final class CaseInsensitiveMap2 extends HashMap {

    public final Locale locale;

    public CaseInsensitiveMap2(Locale locale) {
        super();
        this.locale = locale;
    }

    @Override
    public Object get(Object key) {
        String lowerKey = ((String) key).toLowerCase(this.locale);
        return (MappedValue) super.get(lowerKey);
    }

    @Override
    public Object put(Object key, Object value) {
        String lowerKey = ((String) key).toLowerCase(locale);
        return (MappedValue) super.put(lowerKey, (MappedValue) value);
    }
}
