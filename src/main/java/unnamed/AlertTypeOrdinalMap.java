/*
 * Maps each MarkdownAlertType ordinal to a fixed case number, from NOTE 1 up to CAUTION 5, so code
 * can switch on small ints. Any slot that is never assigned stays 0.
 */
package unnamed;

import com.mikepenz.markdown.model.MarkdownAlertType;

public abstract class AlertTypeOrdinalMap {
    public static final int[] $SwitchMap$com$mikepenz$markdown$model$MarkdownAlertType;

    static {
        int[] ordinals = new int[MarkdownAlertType.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            ordinals[MarkdownAlertType.NOTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkdownAlertType.TIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkdownAlertType.IMPORTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkdownAlertType.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarkdownAlertType.CAUTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mikepenz$markdown$model$MarkdownAlertType = ordinals;
    }
}
