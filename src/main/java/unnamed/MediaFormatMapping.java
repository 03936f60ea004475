/*
 * Builds a table from ImageFormat ordinals to case numbers 1 to 5, for switching over image
 * formats; any format without an entry keeps 0.
 */
package unnamed;

import com.ashampoo.kim.model.ImageFormat;

public abstract class MediaFormatMapping {
   public static final int[] $SwitchMap$de$velmeto$kim$model$MediaFormat;

   static {
      int[] mapping = new int[ImageFormat.values().length];
      // Each store is wrapped in a catch for NoSuchFieldError. A constant missing from the runtime
      // ImageFormat class then leaves its slot at 0 instead of failing class initialization.
      try {
         mapping[ImageFormat.JPEG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ImageFormat.PNG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ImageFormat.WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ImageFormat.JXL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ImageFormat.GIF.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$de$velmeto$kim$model$MediaFormat = mapping;
   }
}
