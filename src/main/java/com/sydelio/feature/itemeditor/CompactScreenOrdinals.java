/*
 * Maps each CompactScreen ordinal to a 1-based switch case, leaving 0 for any constant not listed.
 */
package com.sydelio.feature.itemeditor;

/**
 * Ordinal lookup table for switching on CompactScreen.
 */
public abstract class CompactScreenOrdinals {
    public static final int[] $SwitchMap$com$sydelio$feature$itemeditor$CompactScreen;

    static {
        int[] ordinals = new int[CompactScreen.values().length];
        // A NoSuchFieldError for a missing constant is swallowed so the table still loads, and
        // that entry stays 0.
        try {
            ordinals[CompactScreen.Categories.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompactScreen.Commodities.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CompactScreen.Search.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$feature$itemeditor$CompactScreen = ordinals;
    }
}
