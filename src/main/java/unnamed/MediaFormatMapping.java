package unnamed;

import com.ashampoo.kim.model.MediaFormat;

/**
 * Maps enum ordinals to switch cases 1 to 5. Unlisted formats stay 0. Catching NoSuchFieldError
 * keeps initialization going if a constant is absent at runtime.
 */
public abstract class MediaFormatMapping {
   public static final int[] $SwitchMap$de$velmeto$kim$model$MediaFormat;

   static {
      int[] mapping = new int[MediaFormat.values().length];
      try {
         mapping[MediaFormat.JPEG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaFormat.PNG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaFormat.WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaFormat.JXL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[MediaFormat.GIF.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$velmeto$kim$model$MediaFormat = mapping;
   }
}
