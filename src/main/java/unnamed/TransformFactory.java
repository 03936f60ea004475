package unnamed;

import boofcv.alg.distort.PixelTransformAffine_F32;
import boofcv.alg.distort.impl.DistortSupport;
import boofcv.struct.distort.PixelTransform;
import boofcv.struct.image.ImageBase;

/** Pixel transforms of a rescale. */
public final class TransformFactory {
    private TransformFactory() {}

    /** Maps output pixels to input pixels; fills transform when one is given. */
    public static PixelTransformAffine_F32 scaleTransform(ImageBase output, ImageBase input, PixelTransform transform) {
        return DistortSupport.transformScale(output, input, (PixelTransformAffine_F32) transform);
    }
}
