/*
 * One-argument function whose behaviour is picked by kind: 0 moves a FadeController to a position
 * combined from an animation's current offset and the stored long, then runs its config; 1 draws a
 * rectangle whose alpha comes from a progress supplier; any other kind maps an Offset from an ink
 * stroke's source size into a target size by scale mode. The stored object and long mean different
 * things in each branch, so kind must match the type of target.
 */
package unnamed;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DelegatingFunction implements Function1 {
   /**
    * Selects the branch in invoke; the two-argument constructor fixes it to 1 with a Function0
    * target.
    */
   public final byte kind;
   public final Object fadeController;
   /**
    * In the default branch this is the target size, a width float in the high 32 bits and a height
    * float in the low 32 bits.
    */
   public final long maxExpectedSize;

   public DelegatingFunction(Object target, long value, byte kind) {
      this.kind = kind;
      this.fadeController = target;
      this.maxExpectedSize = value;
   }

   public DelegatingFunction(long value, Function0 progress) {
      this.kind = 1;
      this.maxExpectedSize = value;
      this.fadeController = progress;
   }

   @Override
   public final Object invoke(Object argument) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      long value = this.maxExpectedSize;
      Object target = this.fadeController;
      switch (kind) {
         case 0: {
            FadeController controller = (FadeController)target;
            controller.setPosition(IntOffsetValue.combine(((IntOffsetValue)((AnimationHolder)argument).currentValue()).packedValue, value));
            controller.config.invoke();
            return unit;
         }
         case 1: {
            Function0 progress = (Function0)target;
            CanvasScope scope = (CanvasScope)argument;
            // Progress is clamped into 0..1, so 1.3 draws with alpha 1.0 and -0.2 with alpha 0.0.
            float alpha = RangeUtils.coerceIn(((Number)progress.invoke()).floatValue(), 0.0F, 1.0F);
            CanvasScope.drawRectWithDefaults(scope, this.maxExpectedSize, 0L, 0L, alpha, 118);
            return unit;
         }
         default: {
            InkStrokeState state = (InkStrokeState)target;
            Offset offset = (Offset)argument;
            ScaleMode mode = state.scaleMode;
            // With ScaleModeNone the packed offset is returned unchanged.
            long packed = offset.packed;
            long sourceSize = state.sourceSize;
            // Maps the offset from the source size into the target size according to the scale mode.
            if (!mode.equals(ScaleModeNone.INSTANCE)) {
               long highBits;
               int lowBits;
               // Center keeps the scale and shifts by half the size difference: source 100x100,
               // target 200x300, point (10,10) maps to (60,110).
               if (mode.equals(ScaleModeCenter.INSTANCE)) {
                  float x = Float.intBitsToFloat((int)(packed >> 32));
                  float centeredX = (Float.intBitsToFloat((int)(value >> 32)) - Float.intBitsToFloat((int)(sourceSize >> 32)))
                     / 2.0F + x;
                  float y = Float.intBitsToFloat((int)(packed & 0xffffffffL));
                  float centeredY = (Float.intBitsToFloat((int)(value & 0xffffffffL))
                     - Float.intBitsToFloat((int)(sourceSize & 0xffffffffL))) / 2.0F + y;
                  highBits = Float.floatToRawIntBits(centeredX);
                  lowBits = Float.floatToRawIntBits(centeredY);
               } else if (mode.equals(ScaleModeFit.INSTANCE)) {
                  // Fit scales by the smaller axis ratio and centres the scaled source: source
                  // 100x100, target 200x300 gives scale 2, so (10,10) becomes (20,70).
                  int targetWidthBits = (int)(value >> 32);
                  float targetWidth = Float.intBitsToFloat(targetWidthBits);
                  int sourceWidthBits = (int)(sourceSize >> 32);
                  float widthRatio = targetWidth / Float.intBitsToFloat(sourceWidthBits);
                  int targetHeightBits = (int)(value & 0xffffffffL);
                  float targetHeight = Float.intBitsToFloat(targetHeightBits);
                  int sourceHeightBits = (int)(sourceSize & 0xffffffffL);
                  float scale = Math.min(widthRatio, targetHeight / Float.intBitsToFloat(sourceHeightBits));
                  float scaledX = Float.intBitsToFloat((int)(packed >> 32)) * scale;
                  float fittedX = (Float.intBitsToFloat(targetWidthBits) - Float.intBitsToFloat(sourceWidthBits) * scale) / 2.0F + scaledX;
                  float scaledY = Float.intBitsToFloat((int)(packed & 0xffffffffL)) * scale;
                  float fittedY = (Float.intBitsToFloat(targetHeightBits) - Float.intBitsToFloat(sourceHeightBits) * scale) / 2.0F + scaledY;
                  highBits = Float.floatToRawIntBits(fittedX);
                  lowBits = Float.floatToRawIntBits(fittedY);
               } else {
                  // A mode other than None, Center, Fit or Stretch reaches throwInternalError.
                  if (!mode.equals(ScaleModeStretch.INSTANCE)) {
                     XmlValueRules.throwInternalError();
                     return null;
                  }

                  // Stretch scales each axis on its own: source 100x100, target 200x300 maps
                  // (10,10) to (20,30); a zero source dimension gives infinity or NaN from float
                  // division rather than an exception.
                  float x = Float.intBitsToFloat((int)(packed >> 32));
                  float stretchedX = Float.intBitsToFloat((int)(value >> 32)) * x
                     / Float.intBitsToFloat((int)(sourceSize >> 32));
                  float y = Float.intBitsToFloat((int)(packed & 0xffffffffL));
                  float stretchedY = Float.intBitsToFloat((int)(value & 0xffffffffL)) * y
                     / Float.intBitsToFloat((int)(sourceSize & 0xffffffffL));
                  highBits = Float.floatToRawIntBits(stretchedX);
                  lowBits = Float.floatToRawIntBits(stretchedY);
               }

               // Repacks x into the high 32 bits and y into the low; lowBits is masked so its sign
               // does not fill the high half.
               packed = lowBits & 0xffffffffL | highBits << 32;
            }

            return new Offset(packed);
         }
      }
   }
}
