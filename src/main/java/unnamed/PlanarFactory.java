package unnamed;

import boofcv.struct.image.Planar;

/** Planar images. */
public final class PlanarFactory {
    private PlanarFactory() {}

    /** A one-band planar image of the given band class. */
    public static Planar create(int width, int height, Class bandClass) {
        return new Planar(bandClass, width, height, 1);
    }
}
