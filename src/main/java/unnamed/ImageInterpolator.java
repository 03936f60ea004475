/*
 * Nearest-pixel interpolator for three kinds of gray image, chosen by the type byte: 0 for
 * GrayF32, 1 for GrayS32 and any other value for GrayU8. setImage must run before get, because it
 * caches the image's backing array in pixels. get then reads that array directly for in-bounds
 * coordinates and hands out-of-bounds ones to the border.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;

public final class ImageInterpolator extends NearestPixelInterpolator {
    /**
     * Fixed at construction; it chooses the image class in setImage and the array type in get, so
     * the two must agree.
     */
    public final byte type;
    /**
     * Backing array of the current image: float[], int[] or byte[] depending on type.
     */
    public Object pixels;

    public ImageInterpolator(byte type) {
        super((byte) 1);
        this.type = type;
    }

    @Override
    public final PixelInterpolator copy() {
        // A copy keeps the type and a copy of the border but has no image, so it needs setImage
        // before get. Any type other than 0 or 1 is normalised to 2.
        switch (this.type) {
            case 0: {
                ImageInterpolator interpolator = new ImageInterpolator((byte) 0);
                interpolator.border = this.border.copy();
                return interpolator;
            }
            case 1: {
                ImageInterpolator interpolator = new ImageInterpolator((byte) 1);
                interpolator.border = this.border.copy();
                return interpolator;
            }

        }
        ImageInterpolator interpolator = new ImageInterpolator((byte) 2);
        interpolator.border = this.border.copy();
        return interpolator;
    }

    @Override
    public final void setImage(ImageBase imageBase) {
        // A mismatched image class for this type fails the cast here rather than later in get.
        switch (this.type) {
            case 0: {
                this.initImage((GrayF32) imageBase);
                this.pixels = ((GrayF32)this.image).data;
                return;
            }
            case 1: {
                this.initImage((GrayS32) imageBase);
                this.pixels = ((GrayS32)this.image).data;
                return;
            }
        }
        this.initImage((GrayU8) imageBase);
        this.pixels = ((GrayU8)this.image).data;
    }

    @Override
    public final float get(float x, float y) {
        switch (this.type) {
            case 0:
                // The valid range is 0 to width-1 inclusive. For example, with width 4, x = 3.0
                // reads the array, while x = 3.5 goes to the border with fx = 3.
                if (x < 0.0F || y < 0.0F || x > (float)(this.width - 1) || y > (float)(this.height - 1)) {
                    SafeGrayImage img = (SafeGrayImage)this.border;
                    // Floor is used because a plain int cast rounds toward zero: x = -0.5 must
                    // become -1, not 0. In bounds the coordinates are non-negative, so a cast
                    // gives the same result.
                    int fx = (int)Math.floor((double)x);
                    int fy = (int)Math.floor((double)y);
                    return img.getSafe(fx, fy);
                }

                float[] floatArr = (float[])this.pixels;
                int startIndex = ((GrayF32)this.image).a;
                return floatArr[IndexMath.mulAddAdd((int)y, this.stride, startIndex, (int)x)];
            case 1:
                if (x < 0.0F || y < 0.0F || x > (float)(this.width - 1) || y > (float)(this.height - 1)) {
                    return (float)((SafeIntImage)this.border).getSafe((int)Math.floor((double)x), (int)Math.floor((double)y));
                }

                int[] intArr = (int[])this.pixels;
                int intStartIndex = ((GrayS32)this.image).a;
                return (float) intArr[IndexMath.mulAddAdd((int)y, this.stride, intStartIndex, (int)x)];
            default:
                if (x < 0.0F || y < 0.0F || x > (float)(this.width - 1) || y > (float)(this.height - 1)) {
                    return (float)((SafeIntImage)this.border).getSafe((int)Math.floor((double)x), (int)Math.floor((double)y));
                }

                byte[] byteArr = (byte[])this.pixels;
                int byteStartIndex = ((GrayU8)this.image).a;
                // Masking with 255 reads the byte as unsigned, so a stored -1 is returned as
                // 255.0.
                return (float)(byteArr[IndexMath.mulAddAdd((int)y, this.stride, byteStartIndex, (int)x)] & 255);
        }
    }
}
