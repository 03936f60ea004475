/*
 * Builds an outline rectangle from a packed size, with the width in the high 32 bits and the
 * height in the low 32 bits. The rectangle extends 30 dp above and below. For example, at density
 * 2 a 100 by 50 size gives (0, -60, 100, 110).
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.BrushPainter;

public final class OutlineFactory2 implements OutlineFactory {
    public static final OutlineFactory2 INSTANCE = new OutlineFactory2();

    @Override
    public final ArrayUtils createOutline(long coordinateList, LayoutDirection path, Density $this$layout$RxJavaPlugins) {
        float shadowSize = $this$layout$RxJavaPlugins.toPx(30.0f);
        return new BrushPainter(new Rect(0.0f, -shadowSize, Float.intBitsToFloat((int) (coordinateList >> 32)), Float.intBitsToFloat((int) (coordinateList & ((long) 4294967295L))) + shadowSize));
    }
}
