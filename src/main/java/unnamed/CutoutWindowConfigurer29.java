package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Edge-to-edge setup from API 29: the bars take their style's scrim (start when light, end when
 * dark), status bar contrast is off, and the bar icons follow the darkness flags.
 */
public class CutoutWindowConfigurer29 extends CutoutWindowConfigurer {
    @Override
    public void apply(RangedListener statusBarStyle, RangedListener navigationBarStyle, Window window, View view, boolean statusBarsDark, boolean navigationBarsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarsDark ? statusBarStyle.end : statusBarStyle.start);
        window.setNavigationBarColor(navigationBarsDark ? navigationBarStyle.end : navigationBarStyle.start);
        ViewApi.clearStatusBarContrast(window);
        ViewApi.enforceNavigationBarContrast(window);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        insetsController.setAppearanceLightStatusBars(!statusBarsDark);
        insetsController.setAppearanceLightNavigationBars(!navigationBarsDark);
    }
}
