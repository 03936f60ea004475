package unnamed;

import boofcv.struct.image.ImageBase;

/**
 * Reads an image together with a rule for coordinates outside it; subclasses give the rule and
 * copy themselves.
 */
public abstract class ImageInterpolator2 {
    public ImageBase image;

    public ImageInterpolator2(ImageBase image) {
        this.image = image;
    }

    public ImageInterpolator2() {}

    public abstract ImageInterpolator2 copy();

    public void setImage(ImageBase image) {
        this.image = image;
    }
}
