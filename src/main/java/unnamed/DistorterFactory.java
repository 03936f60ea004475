/*
 * Builds single-band BoofCV image distorters from a pixel interpolator and an output image class,
 * through FactoryDistort.distortSB.
 */
package unnamed;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.interpolate.InterpolatePixelS;
import boofcv.factory.distort.FactoryDistort;

/** Distorters of single-band images. */
public final class DistorterFactory {
    private DistorterFactory() {}

    public static ImageDistort create(InterpolatePixelS interpolation, Class outputClass) {
        // Every distorter built here passes false as distortSB's first argument.
        return FactoryDistort.distortSB(false, interpolation, outputClass);
    }
}
