/*
 * Builds, once at class load, a table from each ActiveField constant's ordinal to a fixed case
 * number from 1 to 6.
 */
package unnamed;

import com.sydelio.feature.itemeditor.ActiveField;

/**
 * Maps ActiveField ordinals to switch case indices.
 */
public abstract class ActiveFieldOrdinals {
    public static final int[] $SwitchMap$com$sydelio$feature$itemeditor$ActiveField;

    static {
        // Sized to the current number of constants; a slot with no assignment keeps 0, which
        // matches no case.
        int[] ordinals = new int[ActiveField.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            ordinals[ActiveField.GROSS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActiveField.TARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActiveField.DEDUCTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActiveField.PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActiveField.CONTAMINATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActiveField.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$feature$itemeditor$ActiveField = ordinals;
    }
}
