package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * The theme's pieces as the hand-lowered screens read them (ScreenContent kind 11, the till
 * session card): the column's and row's arrangements, an even padding, the text styles and the
 * extra colours of the app's Material theme (ExtendedColors). Only the members its callers use.
 */
public final class UiKit {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private UiKit() {
    }

    /** [all] dp of padding on each side. */
    public static Modifier padding(Modifier modifier, float all) {
        return ThemeReads.paddingAll(modifier, all);
    }

    /**
     * Padding on each side (start, top, end, bottom, in dp); a bit of [defaults] (1 start, 2 top,
     * 4 end, 8 bottom) leaves that side at 0 (ScreenContent case 16).
     */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ThemeReads.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    public static Styles typography(Composer composer) {
        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
        return new Styles(typography.getTitleMedium(), typography.getLabelLarge(), typography.getBodySmall());
    }

    public static ExtendedColors extendedColors(Composer composer) {
        ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
        return ExtendedColorsPartsKt.themeExtendedColors(colors);
    }

    /** A title, a label and a note's text style. */
    public static final class Styles {
        public final TextStyle titleStyle;
        public final TextStyle labelStyle;
        public final TextStyle noteStyle;

        Styles(TextStyle titleStyle, TextStyle labelStyle, TextStyle noteStyle) {
            this.titleStyle = titleStyle;
            this.labelStyle = labelStyle;
            this.noteStyle = noteStyle;
        }
    }
}
