/*
 * Static Java entry points for text drawing and string lookup. The text method forwards all
 * nineteen of its arguments, unchanged, to TextComposables.text. That method resolves the
 * defaults, maps the overflow code and uses LocalTextStyle.current when style is null. The string
 * method resolves a compose-resources StringResource within the current composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/**
 * AppUtilKt.PreviewContent's text and string calls, made from Java (its Kotlin is compiled
 * without the Compose plugin): TextComposables.text's hand-lowered form, compose-resources'
 * stringResource.
 */
public final class TextCalls {
    /**
     * The constructor is private, so the class is never instantiated and serves only as a holder
     * of static methods.
     */
    private TextCalls() {
    }

    public static void text(String text, Modifier modifier, long color, Object fontSize, long letterSpacing, Object fontStyle,
            Object fontWeight, long lineHeight, Object textAlign, long fontFamily, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults masks pass through untouched.
        TextComposables.text(text, modifier, color, fontSize, letterSpacing, fontStyle, fontWeight, lineHeight, textAlign,
                fontFamily, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static String string(StringResource resource, Composer composer) {
        // Always passes a changed mask of 0 with the resource.
        return StringResourcesKt.stringResource(resource, composer, 0);
    }
}
