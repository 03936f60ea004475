/*
 * Maps each LayoutDirection ordinal to a switch index, Ltr to 1 and Rtl to 2.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMap {

   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

   static {
      // Unset slots stay 0, and a missing constant is skipped instead of failing class loading.
      int[] map = new int[LayoutDirection.values().length];
      try {
         map[LayoutDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[LayoutDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = map;
   }
}
