/*
 * Maps WedgeAffinity ordinals to case numbers, 1 for Start and 2 for End, so a switch on the enum
 * can use this table; any other slot stays 0. The array is sized from values(), so every ordinal
 * is a valid index.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public abstract class WedgeAffinitySwitchMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

   static {
      int[] ordinals = new int[WedgeAffinity.values().length];
      // a constant missing at runtime is skipped
      try {
         ordinals[WedgeAffinity.Start.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[WedgeAffinity.End.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = ordinals;
   }
}
