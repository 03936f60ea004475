/*
 * Returns the font of a glyph run's first glyph, so the run must not be empty.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;

public abstract class GlyphFontUtils {

    public static Font fontOf(PositionedGlyphs glyphs) {
        return glyphs.getFont(0);
    }
}
