/*
 * Builds a table from CaptureMode ordinals to small case numbers, BEST_QUALITY to 1 and
 * LOWEST_LATENCY to 2, so switches can branch on ints.
 */
package unnamed;

import com.sydelio.ui.camera.CaptureMode;

public abstract class CaptureModeMapping {
  public static final int[] $SwitchMap$com$sydelio$ui$camera$CaptureMode;

  static {
    int[] ordinals = new int[CaptureMode.values().length];
    // Each store sits in its own try, so a constant missing at run time leaves its slot at 0.
    try {
      ordinals[CaptureMode.BEST_QUALITY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[CaptureMode.LOWEST_LATENCY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$sydelio$ui$camera$CaptureMode = ordinals;
  }
}
