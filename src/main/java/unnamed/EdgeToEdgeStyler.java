package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyler extends ShortEdgesCutoutPolicy {
    @Override
    public void apply(SystemBarStyle systemBarStyle, SystemBarStyle systemBarStyle2, Window window, View view, boolean statusBarsDark, boolean navigationBarsDark) {
        systemBarStyle.getClass();
        systemBarStyle2.getClass();
        window.getClass();
        view.getClass();
        RangesKt.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // A view that is not a ViewGroup skips the child scan.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                int next = index + 1;
                View childAt = viewGroup.getChildAt(index);
                // A null child at an in-range index throws IndexOutOfBoundsException.
                if (childAt != null) {
                    Object tag = childAt.getTag();
                    if (tag instanceof List) {
                        List list = (List) tag;
                        // The scan stops at the first child whose tag is a four-element List
                        // starting with a ContentMarker.
                        if (list.size() == 4 && list.get(0) instanceof ContentMarker) {
                            for (Object item : (Iterable) tag) {
                            }
                            break;
                        }
                    }
                    index = next;
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        ViewApi.enforceNavigationBarContrast(window);
        TypedHolder3 typedHolder3 = new TypedHolder3(view);
        // The controller is picked by API level: 35 and up, 30-34, and older.
        ComposeUtils2 insetsController = Build.VERSION.SDK_INT >= 35 ? new Api35Controller(window, typedHolder3) : Build.VERSION.SDK_INT >= 30 ? new Api30Controller(window, typedHolder3) : new LegacyController(window, typedHolder3);
        // Both flags are inverted: a dark bar passes false.
        insetsController.setVisible(!statusBarsDark);
        insetsController.setEnabled(true ^ navigationBarsDark);
    }
}
