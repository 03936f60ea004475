package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters for the activity's Compose host view when it is set as the content view.
 */
public final class ComposeActivityDefaults {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeActivityDefaults() {
    }
}
