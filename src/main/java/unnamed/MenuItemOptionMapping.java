/*
 * Maps each MenuItemOption ordinal to a case number from 1 to 5, for use in switch statements.
 * Each store sits in its own try block. If a constant is missing at runtime, the NoSuchFieldError
 * is swallowed and that slot stays 0, which matches no case.
 */
package unnamed;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

public abstract class MenuItemOptionMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption;

    static {
        int[] iArr = new int[MenuItemOption.values().length];
        try {
            iArr[MenuItemOption.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MenuItemOption.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MenuItemOption.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MenuItemOption.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MenuItemOption.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption = iArr;
    }
}
