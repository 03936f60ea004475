/*
 * Holds two fixed float radii, 8 and 24, assigned in the static initializer, and the Material3
 * full-corner shape key.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerTokens {

    public static final float smallCornerRadius;

    public static final float largeCornerRadius;

    public static final ShapeKeyTokens cornerFullShape = ShapeKeyTokens.CornerFull;

    static {
        smallCornerRadius = 8.0F;
        largeCornerRadius = 24.0F;
    }
}
