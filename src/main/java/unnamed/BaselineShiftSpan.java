/*
 * Text span that shifts the baseline by ceil(ascent × ascentScale) when drawing and when
 * measuring, so layout and rendering agree. Ascent is negative, so ascent -20 with scale 0.5
 * shifts the text up by 10.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ascentScale;

    public BaselineShiftSpan(float f) {
        this.ascentScale = f;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ascentScale);
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * this.ascentScale);
    }
}
