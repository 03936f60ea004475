/*
 * Adapts a single-band distorter to planar images: each apply call loops over the input's bands
 * and hands the matching input and output band, with any mask or bounds, to inner, while model and
 * render-all calls go straight to it.
 */
package unnamed;

import boofcv.alg.distort.ImageDistort;
import boofcv.struct.distort.PixelTransform;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.Planar;

/** Distorts a planar image band by band with the single-band distorter inner. */
public final class MergedDistorter implements ImageDistort<Planar, Planar> {
    public final byte kind;
    /**
     * Not set by the constructor, so it must be assigned before any other method is called; it
     * holds the model and render-all setting shared by all bands.
     */
    public ImageDistort inner;

    public MergedDistorter(byte kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public void setModel(PixelTransform model) {
        inner.setModel(model);
    }

    @Override
    public void apply(Planar input, Planar output) {
        // The band count comes from the input, so the output needs at least as many bands.
        for (int band = 0; band < input.getNumBands(); band++) {
            inner.apply(input.getBand(band), output.getBand(band));
        }
    }

    @Override
    public void apply(Planar input, Planar output, GrayU8 mask) {
        for (int band = 0; band < input.getNumBands(); band++) {
            // The same mask is reused for every band.
            inner.apply(input.getBand(band), output.getBand(band), mask);
        }
    }

    @Override
    public void apply(Planar input, Planar output, int x0, int y0, int x1, int y1) {
        for (int band = 0; band < input.getNumBands(); band++) {
            inner.apply(input.getBand(band), output.getBand(band), x0, y0, x1, y1);
        }
    }

    @Override
    public void setRenderAll(boolean renderAll) {
        inner.setRenderAll(renderAll);
    }

    @Override
    public boolean getRenderAll() {
        return inner.getRenderAll();
    }

    @Override
    public PixelTransform getModel() {
        return inner.getModel();
    }
}
