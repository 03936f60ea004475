/*
 * Holds the inputs for one measurement: the MeasureScope, layout direction, font family resolver
 * and packed constraints. It also keeps two floats copied from the scope at construction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;

public final class MeasureInputs {

    /**
     * A shared SaverImpl created with mode byte 16.
     */
    public static final SaverImpl SAVER = new SaverImpl((byte) 16);
    public final MeasureScope density;
    public final float densityValue;
    public final float fontScale;
    public final LayoutDirection layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final long constraints;

    public MeasureInputs(MeasureScope density, LayoutDirection layoutDirection,
                         FontFamilyResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // Both floats are copied once, so the stored values do not follow later changes in the
        // scope.
        this.densityValue = density.getDensity();
        this.fontScale = density.f0();
    }

    @Override
    public String toString() {
        // The constraints long is printed through a22.m rather than as a raw number.
        String string = a22.m(this.constraints);
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale
                + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver
                + ", constraints=" + string + ")";
    }
}
