/*
 * Singleton whose dispose passes the view to ViewApi.disallowForceDark.
 */
package unnamed;

import android.view.View;

public final class ViewDisposer {

    public static final ViewDisposer INSTANCE = new ViewDisposer();

    public final void dispose(View view) {
        ViewApi.disallowForceDark(view);
    }
}
