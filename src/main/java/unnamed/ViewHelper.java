/*
 * One shared instance offers handleViewEvent, whose body throws on every call instead of
 * returning.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final boolean handleViewEvent(View view, ViewEvent event, EventSink sink) {
        throw null;
    }
}
