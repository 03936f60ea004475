/*
 * Adapts a single-band SinglePixelInterpolator to the PixelImage interface. Each sampled value is
 * written to slot 0 of the output array.
 */
package unnamed;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageGray;

public final class WrappedPointTransform implements PixelImage {

	public final SinglePixelInterpolator delegate;

	public WrappedPointTransform(SinglePixelInterpolator delegate) {
		this.delegate = delegate;
	}

	@Override
	public final PixelImage copy() {

		return new WrappedPointTransform(delegate.copy());

	}

	@Override
	public final void setModel(ImageInterpolator2 imageInterpolate) {

		this.delegate.setModel(imageInterpolate);

	}

	@Override
	public final void transform(float x, float y, float[] pixel) {

		// pixel needs at least one element, and slots after index 0 are left untouched.
		pixel[0] = this.delegate.get(x, y);

	}

	@Override
	public final void setImage(ImageBase imageSingle) {

		// The image is cast to ImageGray, so any other ImageBase throws ClassCastException.
		this.delegate.setImage((ImageGray) imageSingle);

	}
}
