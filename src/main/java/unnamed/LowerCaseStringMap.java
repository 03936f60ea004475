/*
 * String-to-string map with case-insensitive keys: keys are lowercased with Locale.ROOT on both
 * put and get, so "Accept" and "accept" share one entry. A missing key or a stored null reads back
 * as an empty string rather than null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class LowerCaseStringMap {

    public final LinkedHashMap values = new LinkedHashMap();

    public final String get(String str) {
        // Fails with NullPointerException on a null key.
        str.getClass();
        // Locale.ROOT keeps lowercasing independent of the device locale, for example Turkish
        // dotted and dotless i rules.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String str2 = (String) this.values.get(lowerCase);
        return str2 == null ? "" : str2;
    }

    public final void put(String str, String str2) {
        str.getClass();
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        this.values.put(lowerCase, str2);
    }
}
