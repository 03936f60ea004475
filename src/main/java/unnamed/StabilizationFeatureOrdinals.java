/*
 * Static tables that map the ordinals of VideoStabilization and FeatureTypeInternal to case
 * numbers starting at 1. Both are filled once in the static initializer and then indexed by
 * ordinal when code switches on these enums.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

/** Ordinal lookup tables used when switching over video stabilization modes and feature types. */
public abstract class StabilizationFeatureOrdinals {
  public static final int[] $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization;
  public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

  static {
    // The array is sized from values(), so every ordinal has a slot; constants that are not listed
    // keep 0, which matches no case.
    int[] stabilizationOrdinals = new int[VideoStabilization.values().length];
    // Each assignment is wrapped so that a missing enum constant (NoSuchFieldError) only leaves
    // its slot at 0 and does not break class initialization.
    try {
      stabilizationOrdinals[VideoStabilization.PREVIEW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      stabilizationOrdinals[VideoStabilization.ON.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$camera$core$impl$stabilization$VideoStabilization = stabilizationOrdinals;
    int[] featureOrdinals = new int[FeatureTypeInternal.values().length];
    try {
      // Feature types get cases 1 to 5 in the order listed: IMAGE_FORMAT is 1, and so on up to
      // RECORDING_QUALITY at 5, with FPS_RANGE at 3.
      featureOrdinals[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      featureOrdinals[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      featureOrdinals[FeatureTypeInternal.FPS_RANGE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      featureOrdinals[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      featureOrdinals[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureOrdinals;
  }
}
