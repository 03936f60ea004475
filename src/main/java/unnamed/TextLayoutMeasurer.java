/*
 * Turns a line count into layout constraints for text in a merged style. It measures how tall one
 * and two lines of separator text are, keeps the one-line height as intercept and the difference
 * as slope, and from then on estimates any line count linearly. The measurements are taken on the
 * first measureConstraints call and reused by later calls on the same instance. Both branches hand
 * the incoming minimum and maximum width to Constraints2.create unchanged.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Constraints;

public final class TextLayoutMeasurer {
    public static TextLayoutMeasurer cached;
    
    public final LayoutDirection layoutDirection;
    public final TextStyle textStyle;
    public final ScreenDensity density;
    public final FontFamily.Resolver resolver;
    public final TextStyle mergedStyle;
    
    /**
     * NaN until first measured; the pair is computed together, and either one being NaN triggers a
     * fresh measurement.
     */
    public float slope;
    public float intercept;

    public TextLayoutMeasurer(LayoutDirection layoutDirection, TextStyle textStyle, ScreenDensity density, FontFamily.Resolver resolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = textStyle;
        this.density = density;
        this.resolver = resolver;
        
        this.mergedStyle = SharedExtensions.mergeStyle(textStyle, layoutDirection);
        this.slope = Float.NaN;
        this.intercept = Float.NaN;
    }

    public final long measureConstraints(int mode, long constraints) {
        float width = this.intercept;
        float slopeValue = this.slope;
        
        // Measure one and two lines once; the difference is the per-line increment
        if (Float.isNaN(width) || Float.isNaN(slopeValue)) {
            String dashLine = Separators.separatorLine;
            
            ParagraphSpec spec1 = new ParagraphSpec(dashLine, this.mergedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, this.resolver, this.density, false);
            ParagraphMeasurer measurerMax = new ParagraphMeasurer(spec1, 1, 1, Constraints2.constraints(0, 0, 0, 0, 15));
            float measureWidth1 = measurerMax.height;
            
            String slashesLine = Separators.separator;
            ParagraphSpec spec2 = new ParagraphSpec(slashesLine, this.mergedStyle, EmptyList.INSTANCE, EmptyList.INSTANCE, this.resolver, this.density, true);
            ParagraphMeasurer measurerTwo = new ParagraphMeasurer(spec2, 2, 1, Constraints2.constraints(0, 0, 0, 0, 15));
            float measureWidth2 = measurerTwo.height;
            
            width = measureWidth1;
            slopeValue = measureWidth2 - width;
            
            this.intercept = width;
            this.slope = slopeValue;
        }

        float calculatedWidth;
        // Mode is the line count; for 1 the incoming minimum height is kept as is.
        if (mode != 1) {
            // E.g. intercept 20 and slope 18 with mode 3 give 56; a negative result (mode 0 with
            // slope above intercept) becomes 0, and one above the incoming maximum height is
            // capped to it.
            calculatedWidth = (mode - 1) * slopeValue + width;
            int estimatedEndX = Math.round(calculatedWidth);
            int maxWidth = Constraints.getMaxHeight(constraints);
            int evaluatedWidth = Math.min(Math.max(estimatedEndX, 0), maxWidth);
            
            int maxHeight = Constraints.getMaxHeight(constraints);
            // The estimate goes in the slot that mode 1 fills with the incoming minimum height,
            // with the incoming maximum height kept alongside.
            return Constraints2.create(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), evaluatedWidth, maxHeight);
        } else {
            int estimatedEndX = Constraints.getMinHeight(constraints);
            int maxHeight = Constraints.getMaxHeight(constraints);
            return Constraints2.create(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), estimatedEndX, maxHeight);
        }
    }
}
