/*
 * Formats an int as locale digits with no grouping separators. One NumberFormat per locale is kept
 * in a shared cache, and a null locale means the default locale.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class IntegerFormatter {
    public static final WeakHashMap formatCache = new WeakHashMap();

    public static String formatInteger(int value, Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        String localeTag = locale.toLanguageTag();
        // The cache key ends with the locale tag, so each locale gets its own formatter.
        String key = "1.40.false." + localeTag;
        WeakHashMap cache = formatCache;
        Object existingInstance = cache.get(key);
        if (existingInstance == null) {
            NumberFormat formatter = NumberFormat.getIntegerInstance(locale);
            existingInstance = formatter;
            formatter.setGroupingUsed(false);
            formatter.setMinimumIntegerDigits(1);
            formatter.setMaximumIntegerDigits(40);
            cache.put(key, formatter);
        }
        // Formatting 12345 in en-US gives "12345" rather than "12,345" because grouping was turned
        // off.
        return ((NumberFormat) existingInstance).format(Integer.valueOf(value));
    }
}
