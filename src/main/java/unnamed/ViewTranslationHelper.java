/*
 * Stateless singleton that sets ComposeTranslationCallback.INSTANCE as a view's translation
 * callback, or clears it again, through the platform's View methods.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslation(View view) {
        view.setViewTranslationCallback(ComposeTranslationCallback.INSTANCE);
    }
}
