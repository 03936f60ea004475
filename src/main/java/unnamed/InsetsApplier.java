/*
 * Window-insets listener that wraps each platform insets object for the view, passes it to the
 * callback and returns the callback's result as platform insets. Below Android R it also runs
 * LegacyInsetsHelper.prepare and keeps the last wrapped insets in lastInsets to spot repeats.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier
implements View.OnApplyWindowInsetsListener
{

    public final View view;

    public final InsetsCallback listener;

    public InsetsHolder lastInsets;

    public InsetsApplier(final View view, final InsetsCallback listener)
    {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets)
    {
        final InsetsHolder uiWindowInsets = InsetsHolder.wrapAttached(windowInsets, view);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        {
            LegacyInsetsHelper.prepare(windowInsets, this.view);
            // When the insets equal the previous ones, the callback still runs, but lastInsets
            // keeps its old value and no new insets pass is requested.
            if (uiWindowInsets.equals(this.lastInsets))
            {
                return this.listener.apply(view, uiWindowInsets).toPlatformInsets();
            }
        }

        this.lastInsets = uiWindowInsets;
        final InsetsHolder applied = this.listener.apply(view, uiWindowInsets);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            return applied.toPlatformInsets();
        } else
        {
            final int version = AccessibilityUtils.AUTO;
            // Below R, every changed dispatch asks the view for a fresh insets pass after the
            // callback has run.
            view.requestApplyInsets();
            return applied.toPlatformInsets();
        }
    }
}
