/*
 * Translates UseCaseType ordinals into fixed case numbers, PREVIEW 1 through UNDEFINED 6, so
 * switches keep working if the enum's order changes. Each store has its own try, so a constant
 * missing at run time leaves its slot at 0 instead of failing class setup.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.UseCaseType;

public abstract class UseCaseTypeSwitchMap {
   public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType;

   static {
      int[] ordinals = new int[UseCaseType.values().length];
      try {
         ordinals[UseCaseType.PREVIEW.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UseCaseType.IMAGE_CAPTURE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UseCaseType.IMAGE_ANALYSIS.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UseCaseType.VIDEO_CAPTURE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UseCaseType.STREAM_SHARING.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         ordinals[UseCaseType.UNDEFINED.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType = ordinals;
   }
}
