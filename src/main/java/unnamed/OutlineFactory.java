/*
 * Produces an ArrayUtils result from a long size, a layout direction and a density.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface OutlineFactory {

    ArrayUtils createOutline(
            long size,
            LayoutDirection layoutDirection,
            Density density
    );
}
