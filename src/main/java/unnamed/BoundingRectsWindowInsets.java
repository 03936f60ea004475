/*
 * Window insets that answer bounding rectangle queries straight from the platform WindowInsets.
 * The library's type mask is converted with InsetsTypes.toPlatformType before each query.
 * ignoreDisplayCutout does nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends WindowInsetsCompatImpl30 {
    /**
     * Builds from another instance of this class, which is passed on to the superclass.
     */
    public BoundingRectsWindowInsets(InsetsHolder insetsHolder, BoundingRectsWindowInsets boundingRectsWindowInsets) {
        super(insetsHolder, boundingRectsWindowInsets);
    }

    public BoundingRectsWindowInsets(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypes.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypes.toPlatformType(i));
    }

    @Override
    public void ignoreDisplayCutout() {
    }
}
