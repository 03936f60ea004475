/*
 * Text span that adds a fixed horizontal skew to whatever skew the paint already has. It applies
 * in both drawing and measuring, so measured widths match the drawn text. For example, an existing
 * -0.25 plus 0.1 gives -0.15.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewSpan extends MetricAffectingSpan {
   public final float skew;

   public SkewSpan(float skew) {
      super();
      this.skew = skew;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float skew = this.skew;
      paint.setTextSkewX(paint.getTextSkewX() + skew);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float skew = this.skew;
      paint.setTextSkewX(paint.getTextSkewX() + skew);
   }
}
