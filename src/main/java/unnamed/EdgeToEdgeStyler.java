/*
 * Makes a window draw edge to edge. Content extends under the system bars, both bar colors become
 * fully transparent, and the bar icon appearance follows the two dark flags. Along the way it
 * scans the view's direct children for a tagged marker list.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.List;

public final class EdgeToEdgeStyler extends ShortEdgesCutoutPolicy {
    @Override
    public void apply(RangedListener systemBarStyle, RangedListener systemBarStyle2, Window window, View view, boolean statusBarsDark, boolean navigationBarsDark) {
        systemBarStyle.getClass();
        systemBarStyle2.getClass();
        window.getClass();
        view.getClass();
        // Decor fitting is turned off so content lays out behind the status and navigation bars,
        // which is why both bar colors are then set to 0.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                int next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                if (childAt != null) {
                    Object tag = childAt.getTag();
                    if (tag instanceof List) {
                        List list = (List) tag;
                        // The scan stops at the first child whose tag is a four-element list that
                        // begins with a ContentMarker.
                        if (list.size() == 4 && list.get(0) instanceof ContentMarker) {
                            for (Object item : (Iterable) tag) {
                            }
                            break;
                        }
                    }
                    index = next;
                } else {
                    // A null child at an index below getChildCount is treated as an error.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        ViewApi.enforceNavigationBarContrast(window);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, view);
        // A true dark flag switches light-bar appearance off, which gives light icons; false gives
        // dark icons on a light bar.
        insetsController.setAppearanceLightStatusBars(!statusBarsDark);
        insetsController.setAppearanceLightNavigationBars(true ^ navigationBarsDark);
    }
}
