package unnamed;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.interpolate.InterpolatePixel;
import boofcv.alg.interpolate.InterpolationType;
import boofcv.factory.interpolate.FactoryInterpolation;
import boofcv.struct.border.BorderType;
import boofcv.struct.border.ImageBorder;
import boofcv.struct.distort.PixelTransform;
import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageType;

/**
 * Settings of one image rescale as ImageDetector.findContours runs it: the images, the
 * interpolation, the border handling, the pixel transform and the distorter that applies it.
 */
public final class ScaleOperation {
    public ImageBase input;
    public ImageBase output;
    public ImageType imageType;
    public BorderType borderType;
    public InterpolatePixel interpolation;
    public ImageDistort distorter;
    public PixelTransform transform;

    /** Interpolation of the given type over the input's image type; the distorter is built anew. */
    public void setInterpolation(InterpolationType type) {
        interpolation = FactoryInterpolation.createPixel(0, 255, type, BorderType.EXTENDED, imageType);
        distorter = null;
    }

    /** How the interpolation reads pixels outside the input. */
    public void setBorder(ImageBorder border) {
        if (interpolation != null) {
            interpolation.setBorder(border);
        }
    }
}
