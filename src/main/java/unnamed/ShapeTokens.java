/*
 * Shared constants for a floating action button: a large-corner shape and a size of 56.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens {
	public static final ShapeKeyTokens fabShape = ShapeKeyTokens.CornerLarge;

	public static final float fabSize = 56f;
}
