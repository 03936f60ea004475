/*
 * Wraps a BoofCV interleaved distorter that can only be built once an output's image type is
 * known. Until then setModel and setRenderAll keep their values in fields, which are copied into
 * the delegate when it is made; later calls write through to both.
 */
package unnamed;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.interpolate.InterpolatePixelMB;
import boofcv.factory.distort.FactoryDistort;
import boofcv.struct.distort.PixelTransform;
import boofcv.struct.image.GrayU8;
import boofcv.struct.image.ImageBase;

/**
 * Distorts an interleaved image with a multi-band interpolation; operation names the output's
 * data type. The working distorter is made for the first output it is given.
 */
public final class InterleavedDistorter implements ImageDistort<ImageBase, ImageBase> {
    public final MultiOperation operation;
    public final InterpolatePixelMB interpolation;
    private ImageDistort delegate;
    private PixelTransform model;
    private boolean renderAll = true;

    public InterleavedDistorter(MultiOperation operation, InterpolatePixelMB interpolation) {
        this.operation = operation;
        this.interpolation = interpolation;
    }

    private ImageDistort delegate(ImageBase output) {
        if (delegate == null) {
            // The delegate keeps the first output's image type, and later outputs, whatever their
            // type, go to this same delegate.
            delegate = FactoryDistort.distortIL(false, interpolation, output.getImageType());
            // Copies the model stored earlier, which is still null if setModel has not yet been
            // called.
            delegate.setModel(model);
            delegate.setRenderAll(renderAll);
        }
        return delegate;
    }

    @Override
    public void setModel(PixelTransform model) {
        this.model = model;
        // Without this write-through, a model changed after the first apply would never reach the
        // delegate.
        if (delegate != null) {
            delegate.setModel(model);
        }
    }

    @Override
    public void apply(ImageBase input, ImageBase output) {
        delegate(output).apply(input, output);
    }

    @Override
    public void apply(ImageBase input, ImageBase output, GrayU8 mask) {
        delegate(output).apply(input, output, mask);
    }

    @Override
    public void apply(ImageBase input, ImageBase output, int x0, int y0, int x1, int y1) {
        delegate(output).apply(input, output, x0, y0, x1, y1);
    }

    @Override
    public void setRenderAll(boolean renderAll) {
        this.renderAll = renderAll;
        if (delegate != null) {
            delegate.setRenderAll(renderAll);
        }
    }

    @Override
    public boolean getRenderAll() {
        return renderAll;
    }

    @Override
    public PixelTransform getModel() {
        return model;
    }
}
