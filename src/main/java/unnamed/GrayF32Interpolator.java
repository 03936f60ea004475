/*
 * Samples a GrayF32 image through two per-axis mappers that turn a pixel coordinate into an index.
 * setImage stores the image and gives the x mapper the width and the y mapper the height, and it
 * must run before getFallback reads pixels.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.ImageBase;

public final class GrayF32Interpolator extends SafeGrayImage {

    public InterpolatorAxis yInterpolator;

    public InterpolatorAxis xInterpolator;

    @Override
    public ImageInterpolator2 copy() {
        // Both axis mappers are copied so the copy's lengths can change on their own. The copy
        // gets no image here, so setImage is needed before it samples.
        InterpolatorAxis yAxis = this.yInterpolator.copy();
        InterpolatorAxis xAxis = this.xInterpolator.copy();

        GrayF32Interpolator result = new GrayF32Interpolator();
        result.yInterpolator = yAxis;
        result.xInterpolator = xAxis;

        return result;
    }

    @Override
    public void setImage(ImageBase image) {

        this.image = (GrayF32) image;

        this.xInterpolator.length = ((GrayF32) this.image).width;
        this.yInterpolator.length = ((GrayF32) this.image).height;
    }

    @Override
    public float getFallback(int x, int y) {

        return ((GrayF32) image).m(
                xInterpolator.getIndex(x),
                yInterpolator.getIndex(y)
        );
    }
}
