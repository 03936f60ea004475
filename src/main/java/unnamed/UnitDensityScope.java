/*
 * Supplies fixed defaults through a singleton DensityScope: a SimpleDensity built from 1.0 and
 * 1.0, left-to-right layout direction, and a constant packed size. Nothing changes after class
 * initialization.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class UnitDensityScope implements DensityScope {

    /**
     * The class holds no per-instance state, so this one instance serves every caller.
     */
    public static final UnitDensityScope INSTANCE = new UnitDensityScope();
    public static final LayoutDirection DefaultLayoutDirection = LayoutDirection.Ltr;
    public static final SimpleDensity DefaultDensity = new SimpleDensity(1.0f, 1.0f);

    @Override
    public Density getDensity() {
        return DefaultDensity;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DefaultLayoutDirection;
    }

    // Packed size with both dimensions unspecified
    @Override
    public long getSize() {
        return 9205357640488583168L;
    }
}
