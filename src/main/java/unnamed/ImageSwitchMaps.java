/*
 * Builds lookup tables that turn the ordinal of a BoofCV enum constant into a small case number,
 * so a switch can branch on a stable int. There is one table each for ImageDataType,
 * InterpolationType and ImageType.Family, and each is sized to its enum's constant count at run
 * time. Listed constants get 1-based numbers in listing order, and every other slot stays 0. Each
 * store sits in its own NoSuchFieldError guard, so a constant absent from the loaded library
 * leaves its slot 0 instead of failing class initialization.
 */
package unnamed;

import boofcv.alg.interpolate.InterpolationType;
import boofcv.struct.image.ImageDataType;
import boofcv.struct.image.ImageType;

public abstract class ImageSwitchMaps {
  /**
   * Initialized at its declaration, before the static block runs, so the first stores below
   * already have an array.
   */
  public static final int[] $SwitchMap$boofcv$struct$image$ImageDataType = new int[ImageDataType.values().length];
  public static final int[] $SwitchMap$boofcv$alg$interpolate$InterpolationType;
  public static final int[] $SwitchMap$boofcv$struct$image$ImageType$Family;

  static {
    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.U8.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.U16.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.S16.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.S32.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.F32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.F64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }

    // Slots for interpolation types other than the four listed here stay 0 and match no case.
    $SwitchMap$boofcv$alg$interpolate$InterpolationType = new int[InterpolationType.values().length];

    try {
      $SwitchMap$boofcv$alg$interpolate$InterpolationType[InterpolationType.NEAREST_NEIGHBOR.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$alg$interpolate$InterpolationType[InterpolationType.BILINEAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$alg$interpolate$InterpolationType[InterpolationType.BICUBIC.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$alg$interpolate$InterpolationType[InterpolationType.POLYNOMIAL4.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }

    // GRAY, PLANAR and INTERLEAVED map to 1, 2 and 3, and any other family stays 0.
    $SwitchMap$boofcv$struct$image$ImageType$Family = new int[ImageType.Family.values().length];

    try {
      $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.GRAY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.PLANAR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.INTERLEAVED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
