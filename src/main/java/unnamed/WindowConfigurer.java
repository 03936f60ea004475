package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Edge-to-edge window setup, one subclass per API level (CutoutWindowConfigurer, CutoutWindowConfigurer29,
 * ShortEdgesCutoutPolicy, EdgeToEdgeStyler). The base leaves the window as it is.
 */
public class WindowConfigurer implements EdgeToEdgeMarker {
    /** Lays the window out behind the system bars with the given bar styles. */
    public void apply(RangedListener statusBarStyle, RangedListener navigationBarStyle, Window window, View view, boolean statusBarsDark, boolean navigationBarsDark) {
    }

    /** Sets how the window lays out into a display cutout. */
    public void applyCutoutMode(Window window) {
    }
}
