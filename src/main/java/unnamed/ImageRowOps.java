/*
 * Four overloads of process follow one pattern. Each takes the raw arrays of the input and both
 * output images plus input.c and input.b. It then hands all of them to one RowTask that
 * ConcurrencyOps.loopFor runs over the range from 1 to input.d - 1. The overloads differ in
 * element types and in the trailing byte passed to RowTask: none, 1, 0 or 3.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.GrayU8;

/**
 * Processes the inner rows of images in parallel.
 */
public abstract class ImageRowOps {

    public static void process(GrayU8 input, GrayS16 dx , GrayS16 dy ) {
        // The range starts at 1 and ends at input.d - 1. When input.d is 2 or less, the end is not
        // above the start.
        final int end = input.d-1;
        byte[] workData = input.data;
        short[] derivX = dx.data;
        short[] derivY = dy.data;

        final int width = input.c;
        int indexSrc = input.b;

        // RowTask receives both output images and their arrays as well. All per-index work happens
        // inside it, for the indices loopFor hands out.
        ConcurrencyOps.loopFor(1, end, new RowTask(dx, dy, input, indexSrc, width, derivX, workData, derivY));
    }

    public static void process(GrayU8 input, GrayS32 dx , GrayS32 dy) {
        final int end = input.d-1;

        byte[] workData = input.data;
        int[] derivX = dx.data;
        int[] derivY = dy.data;

        final int width = input.c;
        int indexSrc = input.b;

        ConcurrencyOps.loopFor(1, end, new RowTask(dx, dy, input, indexSrc, width, derivX, workData, derivY, (byte) 1));
    }

    public static void process(GrayS16 input, GrayS16 dx, GrayS16 dy )
    {
        final int end = input.d-1;
        short[] workData = input.data;
        short[] derivX = dx.data;
        short[] derivY = dy.data;

        final int width = input.c;
        int indexSrc = input.b;

        ConcurrencyOps.loopFor(1, end, new RowTask(dx, dy, input, indexSrc, width, derivX, workData, derivY, (byte) 0));
    }

    public static void process(GrayF32 input, GrayF32 dx, GrayF32 dy ) {
        final int end = input.d-1;
        float[] workData = input.data;
        float[] derivX = dx.data;
        float[] derivY = dy.data;

        final int width = input.c;
        int indexSrc = input.b;

        ConcurrencyOps.loopFor(1, end, new RowTask(dx, dy, input, indexSrc, width, derivX, workData, derivY, (byte) 3));
    }
}
