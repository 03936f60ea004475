/*
 * Abstract holder whose class loading sets DEFAULT_VALUE to 0 and reads one constant each from the
 * Material 3 shape, color-scheme and typography token enums.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TokenDefaults {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the tokens makes sure their enums are initialized.
        ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
        ColorSchemeKeyTokens color = ColorSchemeKeyTokens.Background;
        TypographyKeyTokens typography = TypographyKeyTokens.BodyLarge;
    }
}
