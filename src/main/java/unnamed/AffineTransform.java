/*
 * Renders a scale-only 2D affine transform as text: scaleX and scaleY fill the diagonal, and the
 * shear and translation entries are always written as zero using the default collection format.
 */
package unnamed;

import java.io.Serializable;

public final class AffineTransform implements Serializable, Transformable {

	public float scaleX = 1.0f;
	public float scaleY = 1.0f;

	@Override
	public String toMatrixString() {
		CollectionFormat f = CollectionFormat.DEFAULT;
		// Entries are written in the order a11, a12, a22, a21, tx, ty, and only the last one
		// passes false.
		String result = f.prefix
				+ f.formatEntry("a11", scaleX, true)
				+ f.formatEntry("a12", 0.0, true)
				+ f.formatEntry("a22", scaleY, true)
				+ f.formatEntry("a21", 0.0, true)
				+ f.formatEntry("tx", 0.0, true)
				+ f.formatEntry("ty", 0.0, false)
				+ f.suffix;

		return result;
	}

	@Override
	public String toString() {
		CollectionFormat f = CollectionFormat.DEFAULT;
		String result = AffineTransform.class.getSimpleName() + " " + toMatrixString();

		return result;
	}

}
