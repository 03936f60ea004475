/*
 * Gives each ImageType.Family constant a fixed case number (GRAY 1, PLANAR 2, INTERLEAVED 3),
 * indexed by ordinal. Each entry is set in its own try, so a missing constant leaves just that
 * slot at 0.
 */
package unnamed;

import boofcv.struct.image.ImageType;

public abstract class ImageFamilySwitchMap {

    public static final int[] $SwitchMap$boofcv$struct$image$ImageType$Family = new int[ImageType.Family.values().length];

    static {
        try {
            $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.GRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.PLANAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$boofcv$struct$image$ImageType$Family[ImageType.Family.INTERLEAVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
