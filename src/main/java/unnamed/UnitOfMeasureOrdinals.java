/*
 * Maps UnitOfMeasure ordinals to switch case numbers: POUND is 1, KILOGRAM 2 and COUNT 3, and any
 * other constant keeps 0.
 */
package unnamed;

import com.sydelio.core.model.weight.UnitOfMeasure;

/** Ordinal lookup table used when switching over {@link UnitOfMeasure}. */
public abstract class UnitOfMeasureOrdinals {
  public static final int[] $SwitchMap$com$sydelio$core$model$weight$UnitOfMeasure;

  static {
    int[] ordinals = new int[UnitOfMeasure.values().length];
    // A NoSuchFieldError from a missing constant is swallowed, so only that slot stays 0 and the
    // class still initializes.
    try {
      ordinals[UnitOfMeasure.POUND.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[UnitOfMeasure.KILOGRAM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[UnitOfMeasure.COUNT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$sydelio$core$model$weight$UnitOfMeasure = ordinals;
  }
}
