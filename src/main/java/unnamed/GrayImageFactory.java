/*
 * Creates a single-band BoofCV image of the given size after swapping generic integer image
 * classes for concrete ones.
 */
package unnamed;

import boofcv.core.image.GeneralizedImageOps;
import boofcv.struct.image.GrayI16;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.InterleavedI16;
import boofcv.struct.image.InterleavedI8;
import boofcv.struct.image.InterleavedS16;
import boofcv.struct.image.InterleavedU8;

public abstract class GrayImageFactory {
    /**
     * Creates an image of the given size, mapping the generic integer image types to a concrete type first.
     */
    public static ImageGray createImage( int width , int height ,
                                         Class type ) {
        // GrayI8 and InterleavedI8 become their unsigned 8-bit forms, and GrayI16 and
        // InterleavedI16 become signed 16-bit forms; e.g. GrayI16 becomes GrayS16. Other classes
        // pass through unchanged.
        if( type == GrayI8.class )
            type = GrayU8.class;
        else if( type == GrayI16.class )
            type = GrayS16.class;
        else if( type == InterleavedI8.class )
            type = InterleavedU8.class;
        else if( type == InterleavedI16.class )
            type = InterleavedS16.class;

        return GeneralizedImageOps.createSingleBand(type, width, height);
    }
}
