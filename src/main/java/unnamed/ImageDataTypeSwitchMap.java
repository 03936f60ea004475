/*
 * Switch lookup for BoofCV ImageDataType, indexed by ordinal: U8 maps to 1, S16 to 2, F32 to 3,
 * and every other type stays 0.
 */
package unnamed;

import boofcv.struct.image.ImageDataType;

public abstract class ImageDataTypeSwitchMap {
    public static final int[] $SwitchMap$boofcv$struct$image$ImageDataType = new int[ImageDataType.values().length];

    static {
        // Each guard catches NoSuchFieldError, so a constant missing from the runtime enum leaves
        // its slot at 0 and does not break class loading.
        try {
            $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.U8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.S16.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$boofcv$struct$image$ImageDataType[ImageDataType.F32.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
