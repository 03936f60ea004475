/*
 * Adapts a LayoutDirectionProvider into a Compose MeasureScope with a fixed layout direction.
 * Every density conversion, rounding, font-scale and lookahead query is forwarded to the wrapped
 * delegate. getLayoutDirection answers from the direction given at construction. layout builds the
 * measure result itself after clamping and range-checking the size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function1;

public final class MeasureScopeDelegate implements MeasureScope, LayoutDirectionProvider {

   public final LayoutDirectionProvider delegate;
   /**
    * Returned as is by getLayoutDirection; the delegate is never asked for its direction.
    */
   public final LayoutDirection layoutDirection;

   public MeasureScopeDelegate(LayoutDirectionProvider delegate, LayoutDirection layoutDirection) {
      this.delegate = delegate;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final float toDpFromSp(long sp) {
      return this.delegate.toDpFromSp(sp);
   }

   @Override
   public final long toPxFromSp(long sp) {
      return this.delegate.toPxFromSp(sp);
   }

   @Override
   public final float toSpFromPx(long px) {
      return this.delegate.toSpFromPx(px);
   }

   @Override
   public final long toSpFromDp(float dp) {
      return this.delegate.toSpFromDp(dp);
   }

   @Override
   public final float toDpFromInt(int i) {
      return this.delegate.toDpFromInt(i);
   }

   @Override
   public final float toPxFromDp(float dp) {
      return this.delegate.toPxFromDp(dp);
   }

   @Override
   public final float getFontScale() {
      return this.delegate.getFontScale();
   }

   @Override
   public final float getDensity() {
      return this.delegate.getDensity();
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final boolean isLookaheadEnabled() {
      return this.delegate.isLookaheadEnabled();
   }

   @Override
   public final float toDpFromPx(float px) {
      return this.delegate.toDpFromPx(px);
   }

   @Override
   public final int roundToPx(long sp) {
      return this.delegate.roundToPx(sp);
   }

   @Override
   public final MeasuredLayout layout(int width, int height, Map alignmentLines, Function1 placement, Function1 measure) {
      // Negative sizes clamp to zero before the range check, so -5 x 10 becomes 0 x 10 and passes.
      if (width < 0) {
         width = 0;
      }
      if (height < 0) {
         height = 0;
      }
      // each dimension has to fit into 24 bits
      if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
         // For example, width 16777216 (1 << 24) sets bit 24 and is reported, while 16777215
         // passes.
         ErrorReporter.reportIllegalArgument("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }
      // The clamped size is used as the result's size, and the alignment lines and placement
      // function are passed through to it.
      return new SizedMeasuredLayout(width, height, alignmentLines, placement);
   }

   @Override
   public final long toSpFromFloat(float f) {
      return this.delegate.toSpFromFloat(f);
   }

   @Override
   public final long toPxFromLong(long sp) {
      return this.delegate.toPxFromLong(sp);
   }

   @Override
   public final int roundDpToPx(float dp) {
      return this.delegate.roundDpToPx(dp);
   }
}
