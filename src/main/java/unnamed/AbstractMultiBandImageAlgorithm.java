/*
 * Base for algorithms that hold a multi-band image. setImage casts a general image and passes it
 * to setMultiBandImage, which notifies any listener with the new image, then stores it and copies
 * two of its fields into width and height.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageMultiBand;

public abstract class AbstractMultiBandImageAlgorithm implements PixelImage {
    public ImageMultiBand image;
    public ImageListener listener;
    public int width;
    public int height;

    @Override
    public final void setListener(ImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void setImage(ImageBase image) {
        setMultiBandImage((ImageMultiBand) image);
    }

    public void setMultiBandImage(ImageMultiBand image) {
        if (this.listener != null) {
            this.listener.onImageChanged(image);
        }
        this.image = image;
        int bands = image.b;
        this.width = image.c;
        this.height = image.d;
    }
}
