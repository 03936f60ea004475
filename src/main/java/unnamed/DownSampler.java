package unnamed;

import boofcv.alg.filter.misc.AverageDownSampleOps;
import boofcv.struct.image.ImageBase;

/** Shrinks an image to the output's size by averaging. */
public final class DownSampler {
    private DownSampler() {}

    public static void average(ImageBase input, ImageBase output, Object work) {
        AverageDownSampleOps.down(input, output);
    }
}
