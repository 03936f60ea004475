/*
 * Static wrappers for two platform calls: one reads process exit history and the other clears
 * system bar appearance bits.
 */
package unnamed;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowCompatHelper {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and limit 0 ask for the calling package's exit reasons for every
        // process, with no limit on count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setSystemBarsAppearance(
            WindowInsetsController windowInsetsController, int systemBarsAppearance) {
        // The argument is used as the mask with appearance 0, so the given bits are cleared rather
        // than set.
        windowInsetsController.setSystemBarsAppearance(0, systemBarsAppearance);
    }
}
