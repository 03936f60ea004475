/*
 * Maps each Status constant's ordinal to a fixed case number from 1 to 4 for switch statements.
 * Slots for any other constant stay 0.
 */
package unnamed;

import androidx.core.backported.fixes.Status;

// Switch indices for the Status constants.
public abstract class StatusSwitchMap {
   public static final int[] $SwitchMap$androidx$core$backported$fixes$Status;

   static {
      int[] indices = new int[Status.values().length];
      // Each assignment is guarded separately, so a constant missing at run time leaves only its
      // own slot at 0.
      try {
         indices[Status.Unknown.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         indices[Status.Fixed.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         indices[Status.NotApplicable.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         indices[Status.NotFixed.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$core$backported$fixes$Status = indices;
   }
}
