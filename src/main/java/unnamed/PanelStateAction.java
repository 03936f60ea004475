/*
 * A function object whose variant decides the behaviour. Two variants bump a usage counter on the
 * style and return a disposable, one builds a two-colour list and one only returns a disposable.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PanelStateAction implements Function1 {
   public final byte variant;
   public final ColorPickerStyle this$0;

   public PanelStateAction(ColorPickerStyle this$0, byte variant) {
      this.variant = variant;
      this.this$0 = this$0;
   }

   @Override
   public final Object invoke(Object var1) {
      byte variant = this.variant;
      boolean no = false;
      boolean yes = true;
      ColorPickerStyle style = this.this$0;
      switch (variant) {
         case 0: {
            // Marks the style active only on the first subscription. The counter is read before it
            // is incremented, so only the call that finds it at 0 passes true.
            style.updateActive(style.primaryCounter.count++ != 0 ? false : yes);
            return new SubscriptionDisposable(style, (byte)0);
         }
         case 1: {
            // The same first-subscriber rule as variant 0, applied to the secondary counter.
            style.updateActive(style.secondaryCounter.count++ == 0 ? true : no);
            return new SubscriptionDisposable(style, (byte)1);
         }
         case 2: {
            // In this variant the argument is another ColorPickerStyle, which supplies the current
            // colour and saturation.
            ColorPickerStyle panelStates = (ColorPickerStyle) var1;
            Pair split = AuthClientProvider.splitColor(((ColorFormatter) panelStates.color.getValue()).value);
            float hue = ((Number) split.getFirst()).floatValue();
            float saturation = ((Number) split.getSecond()).floatValue();
            // The override saturation replaces the one split from the colour only when the
            // override is enabled.
            float power = style.overrideSaturation.isEnabled() ? ((Number) panelStates.saturation.getValue()).floatValue() : saturation;
            int stable = ColorFormatter.$stable;
            ColorFormatter[] colors = new ColorFormatter[2];
            // The first entry is always the default colour. The second is computed from the hue
            // and the chosen saturation.
            long baseColor = ColorFormatter.DEFAULT_VALUE;
            colors[0] = new ColorFormatter(baseColor);
            long l = MathUtils.scale(hue, power, 1.0F, 0.0F, 24);
            colors[1] = new ColorFormatter(l);
            return ListHelpers.listOf(colors);
         }
         default: {
            // Returns a disposable without touching either counter.
            return new SubscriptionDisposable(style, (byte)2);
         }
      }
   }
}
