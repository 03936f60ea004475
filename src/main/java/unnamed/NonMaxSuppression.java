/*
 * Applies one step of non-maximum suppression for each index handed to accept. Mode 0 treats the
 * index as an x on row 0, and any other mode treats it as a y on column 0. The direction code read
 * from input picks two neighbours of that pixel in image. output receives the centre value if
 * neither neighbour is strictly larger, or 0 otherwise.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS8;

import java.util.function.IntConsumer;

/**
 * Implementation for local non-maximum suppression.  If a pixel lies on an edge but is not
 * a local maximum, it is suppressed.
 */
public final class NonMaxSuppression implements IntConsumer {
    public final byte mode;

    public NonMaxSuppression(GrayS8 input, FloatPixelValue image, GrayF32 output,
               byte type) {
        this.mode = type;
        this.input = input;
        this.image = image;
        this.output = output;
    }

    @Override
    public final void accept(int index) {
        // the direction code selects which two neighbours are compared
        int k = -1;
        int i = 1;
        switch (this.mode) {
            case 0: {
                // In mode 0 the neighbours sit at (index-i, -k) and (index+i, k). Code 0 compares
                // (index-1, 0) and (index+1, 0) horizontally, and code 1 the diagonal (index-1,
                // -1) and (index+1, 1). Code 2 compares (index, -1) and (index, 1) vertically, and
                // any other code keeps the defaults and compares the opposite diagonal (index-1,
                // 1) and (index+1, -1).
                switch (this.input.unsafe_get(index, 0)) {
                    case 0:
                        k = 0;
                        break;
                    case 1:
                        k = 1;
                        break;
                    case 2:
                        k = 1;
                        i = 0;
                        break;
                }
                float left = image.getSafe(index - i, -k);
                float center = image.getSafe(index, 0);
                float right = image.getSafe(index + i, k);
                // Ties keep the centre, so a neighbour equal to it does not suppress it.
                if (!(left > center) && !(right > center)) {
                    output.unsafe_set(index, 0, center);
                } else {
                    output.unsafe_set(index, 0, 0.0f);
                }
                break;
            }
            default: {
                switch (this.input.unsafe_get(0, index)) {
                    case 0:
                        k = 0;
                        break;
                    case 1:
                        k = 1;
                        break;
                    case 2:
                        k = 1;
                        i = 0;
                        break;
                }
                float left = image.getSafe(-i, index - k);
                float center = image.getSafe(0, index);
                float right = image.getSafe(i, index + k);
                if (!(left > center) && !(right > center)) {
                    output.unsafe_set(0, index, center);
                } else {
                    output.unsafe_set(0, index, 0.0f);
                }
                break;
            }
        }
    }

    public final GrayS8 input;
    public final FloatPixelValue image;
    public final GrayF32 output;
}
