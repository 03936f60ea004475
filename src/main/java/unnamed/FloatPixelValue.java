/*
 * Interpolator that answers every fallback lookup with one stored float, whatever the coordinates;
 * copy builds a new instance from that float alone.
 */
package unnamed;

import boofcv.struct.image.ImageGray;

public final class FloatPixelValue extends SafeGrayImage {
    public float value;

    public FloatPixelValue(float f) {
        this.value = f;
    }

    @Override
    public final ImageInterpolator2 copy() {
        return new FloatPixelValue(this.value);
    }

    @Override
    public final float getFallback(int i, int i2) {
        return this.value;
    }

    /**
     * Only passes the image to the base; value keeps Java's default of 0.0f until assigned.
     */
    public FloatPixelValue(ImageGray gray) {
        super(gray);
    }
}
