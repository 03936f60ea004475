/*
 * Returns null when the view has no root window insets. Otherwise it wraps the root insets in an
 * InsetsHolder, attaches the holder's impl back to it, and passes the root view to the impl before
 * returning the holder.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static InsetsHolder attachRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }

        InsetsHolder combined = InsetsHolder.wrapAttached(rootWindowInsets, null);
        InsetsImpl impl = combined.impl;
        // The impl is attached to its holder before d, p and q run on the root view.
        impl.attach(combined);
        View rootView = view.getRootView();
        impl.d(rootView);
        impl.p(rootView);
        impl.q();
        return combined;
    }
}
