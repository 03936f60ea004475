/*
 * Insets implementation that forwards queries to the platform WindowInsets, converting the type
 * mask with InsetTypes.toPlatformType before each call and wrapping returned insets with
 * InsetValues.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends BaseWindowInsetsImpl {
    public static final InsetsHolder CONSUMED_INSETS;

    public WindowInsetsCompatImpl30(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    public WindowInsetsCompatImpl30(InsetsHolder insetsHolder, WindowInsetsCompatImpl30 compatImpl) {
        super(insetsHolder, compatImpl);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsets(InsetTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(typeMask)));
    }

    /**
     * Attaching a root view does nothing here; every query reads platformInsets.
     */
    @Override
    public void attachRootView(View view) {
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetTypes.toPlatformType(typeMask));
    }

    static {
        // Shared holder for the platform's consumed insets, built with a null second argument.
        CONSUMED_INSETS = InsetsHolder.wrapAttached(WindowInsets.CONSUMED, null);
    }
}
