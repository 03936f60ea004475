package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OutlineFactory {

    /**
     * Takes the size packed into a long, plus layout direction and density.
     */
    ArrayUtils createOutline(
            long size,
            LayoutDirection layoutDirection,
            ContentScope density
    );
}
