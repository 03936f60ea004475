/*
 * Reads pixels from a wrapped gray image that must be a GrayF32. It returns the stored value
 * inside the bounds and defers to the subclass's getFallback outside them.
 */
package unnamed;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.ImageGray;

public abstract class SafeGrayImage extends ImageInterpolator2 {
	
	public SafeGrayImage(ImageGray wrapped) {
		super(wrapped);
	}

	public SafeGrayImage() {
		super();
	}

	public final float getSafe(int x, int y) {
		// The cast throws ClassCastException when the wrapped image is not a GrayF32.
		GrayF32 template = (GrayF32) image;
		if(template.isInBounds(x,y)) {
			return template.unsafe_get(x,y);
		}
		return getFallback(x,y);
	}

	public abstract float getFallback(int x, int y);
}
