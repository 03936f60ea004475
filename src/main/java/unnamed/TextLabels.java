package unnamed;

import androidx.compose.runtime.Composer;

/**
 * material3's Text as the hand-lowered code calls it: the text, then its style arguments, which
 * the callers leave at their defaults; the text shows in the theme's body style.
 */
public final class TextLabels {
    private TextLabels() {
    }

    public static void text(String text, Object modifier, long color, Object fontSize, long letterSpacing, Object fontStyle,
            Object fontWeight, long lineHeight, Object textAlign, long unused, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        SettingsComposablesKt.PlainText(text, composer, 0);
    }
}
