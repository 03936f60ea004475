/*
 * Builds a table from ListPreferenceType ordinals to switch case numbers, ALERT_DIALOG to 1 and
 * DROPDOWN_MENU to 2. A constant missing at runtime raises NoSuchFieldError, which is caught, so
 * its slot stays 0.
 */
package unnamed;

import me.zhanghai.compose.preference.ListPreferenceType;

public abstract class ListPreferenceTypeMapping {
    public static final int[] $SwitchMap$me$zhanghai$compose$preference$ListPreferenceType;

    static {
        int[] mapping = new int[ListPreferenceType.values().length];
        try {
            mapping[ListPreferenceType.ALERT_DIALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ListPreferenceType.DROPDOWN_MENU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$me$zhanghai$compose$preference$ListPreferenceType = mapping;
    }
}
