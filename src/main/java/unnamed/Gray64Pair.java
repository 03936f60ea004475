/*
 * Interpolator for a GrayS64 image that holds one InterpolatorAxis_S64 per axis; copy duplicates
 * both axes into a new pair, and setImage stores the image and sets each axis length from it.
 */
package unnamed;

import boofcv.struct.image.GrayS64;
import boofcv.struct.image.ImageBase;

public final class Gray64Pair extends ImageInterpolator2 {

	public InterpolatorAxis_S64 first;
	public InterpolatorAxis_S64 second;

	@Override
	public final ImageInterpolator2 copy() {
		InterpolatorAxis_S64 firstCopy = first.copy();
		InterpolatorAxis_S64 secondCopy = second.copy();
		Gray64Pair pair = new Gray64Pair();
		pair.first = firstCopy;
		pair.second = secondCopy;
		return pair;
	}

	@Override
	public final void setImage(ImageBase src) {
		// Any image other than GrayS64 throws ClassCastException; second.length takes gray.c and
		// first.length takes gray.d.
		ImageBase gray = (GrayS64) src;
		image = gray;
		second.length = gray.c;
		first.length = gray.d;
	}
}
