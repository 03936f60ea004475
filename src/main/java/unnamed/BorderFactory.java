package unnamed;

import boofcv.core.image.border.FactoryImageBorder;
import boofcv.struct.border.BorderType;
import boofcv.struct.border.ImageBorder;
import boofcv.struct.image.ImageType;

/** Border handlers for reading outside an image. */
public final class BorderFactory {
    private BorderFactory() {}

    public static ImageBorder borderFor(BorderType type, Class imageClass) {
        return FactoryImageBorder.single(type, imageClass);
    }

    /** A gray border that reads 0 outside the image. */
    public static ImageBorder singleBorder(Class imageClass) {
        return FactoryImageBorder.singleValue(0, imageClass);
    }

    /** An interleaved border that reads 0 outside the image. */
    public static ImageBorder interleavedBorder(Class imageClass) {
        return FactoryImageBorder.interleavedValue(0, imageClass);
    }

    public static ImageBorder borderOf(BorderType type, ImageType imageType) {
        return FactoryImageBorder.generic(type, imageType);
    }
}
