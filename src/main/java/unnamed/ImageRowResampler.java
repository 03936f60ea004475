/*
 * Shrinks a row of an 8-bit or 16-bit gray image into a float image by area averaging, one row for
 * each accept call. A kind of 0 reads GrayU8 and any other value reads GrayU16; otherwise the two
 * branches match. Output pixel i uses the input span from i*scale+offset to (i+1)*scale+offset,
 * taken from the same row index, so input and output share rows.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayI;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.GrayU8;

import java.util.function.IntConsumer;

public final class ImageRowResampler implements IntConsumer {
    public final byte kind;
    public final GrayF32 output;
    public final GrayI input;
    public final float offset;
    public final float scale;
    public final int count;

    public ImageRowResampler(byte kind, float offset, float scale, int n, GrayF32 output, GrayI input) {
        this.kind = kind;
        this.output = output;
        this.input = input;
        this.offset = offset;
        this.scale = scale;
        this.count = n;
    }

    // Averages, for each output pixel of the row, the input pixels its span covers.
    @Override
    public final void accept(int row) {
        switch (this.kind) {
            case 0:
                GrayU8 src = (GrayU8) this.input;
                // Flat index of the row's first output pixel. It moves up by one for each pixel,
                // so output columns are contiguous.
                int output = this.output.startIndex + this.output.stride * row;
                for (int i = 0; i < this.count; i++) {
                    float startPos = (float) i;
                    float startScaled = startPos * this.scale + this.offset;
                    float endPos = (float) (i + 1);
                    float endScaled = endPos * this.scale + this.offset;

                    // Integer parts of the span's two ends. The first input pixel read is the one
                    // at startInt.
                    int startInt = (int) startScaled;
                    int endInt = (int) endScaled;
                    int p = src.getIndex(startInt, row);

                    int x = startInt;
                    x++;
                    // The first pixel counts only for its part inside the span, which is 1 minus
                    // its fraction; & 0xff reads each stored byte as 0 to 255.
                    float val = (float) (x - startScaled) * (src.data[p++] & 0xff);
                    while (x < endInt) {
                        val += (float) (src.data[p++] & 0xff);
                        x++;
                    }
                    float tmp = endInt;
                    // Example with scale 2.5, offset 0 and i 1: the span runs from 2.5 to 5.0, so
                    // pixel 2 weighs 0.5, pixels 3 and 4 weigh 1, and there is no tail because 5
                    // is not below 5.0.
                    if (tmp < endScaled) {
                        val += (float) (endScaled - tmp) * (src.data[p++] & 0xff);
                    }
                    // The weights add up to scale, the span's width, so dividing by it gives the
                    // mean.
                    val /= scale;
                    this.output.data[output++] = val;
                }
                // Writes just one more pixel, at column count, from SerializationHelper.
                if (this.count != this.output.width) {
                    this.output.data[output] = SerializationHelper.lastColumnAverageU8(src, offset, scale, this.count, row);
                }
                return;
            default:
                GrayU16 src2 = (GrayU16) this.input;
                int output2 = this.output.startIndex + this.output.stride * row;
                for (int i2 = 0; i2 < this.count; i2 += 1) {
                    float startPos = (float) i2;
                    float startScaled = startPos * this.scale + this.offset;
                    float endPos = (float) (i2 + 1);
                    float endScaled = endPos * this.scale + this.offset;

                    int startInt = (int) startScaled;
                    int endInt = (int) endScaled;
                    int p = src2.getIndex(startInt, row);

                    int x = startInt;
                    x++;
                    // & 0xffff reads each stored short as 0 to 65535.
                    float val = (float) (x - startScaled) * (src2.data[p++] & 0xffff);
                    while (x < endInt) {
                        val += (float) (src2.data[p++] & 0xffff);
                        x++;
                    }
                    float tmp = endInt;
                    if (tmp < endScaled) {
                        val += (float) (endScaled - tmp) * (src2.data[p++] & 0xffff);
                    }
                    val /= scale;
                    this.output.data[output2++] = val;
                }
                if (this.count != this.output.width) {
                    this.output.data[output2] = SerializationHelper.lastColumnAverageU16(src2, offset, scale, this.count, row);
                }
                return;
        }
    }
}
