/*
 * Composable content lambda with two variants. Both draw a surface that clears focus when tapped,
 * and both fill it with a ContentBodyLambda over the same captured items, lists, id and callbacks.
 * Variant 0 sizes the surface with LayoutSizes.c at fraction 1.0 and keeps the default surface
 * styling. Any other variant sizes it with LayoutSizes.e at 0.8, adds padding and takes the shape
 * and colour from the current theme. The listener is what clearFocusOnTap receives in both
 * variants.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;

public final class ContentLambda7 implements Function2 {
    public final byte variant;
    public final Function0 listener;
    public final List items;
    public final List loaded1;
    public final Uuid loaded2;
    public final Function1 callback;
    public final Function0 context;

    public ContentLambda7(Function0 listener, List items, List loaded1, Uuid loaded2, Function1 callback, Function0 context, byte variant) {
        this.variant = variant;
        this.listener = listener;
        this.items = items;
        this.loaded1 = loaded1;
        this.loaded2 = loaded2;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the changed argument equal 2, the call counts as
                // unchanged: 2 gives false and 3 gives true. The low bit is passed on to
                // shouldExecute, which decides whether to run or skip.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The body is wrapped through rememberCallback under a fixed key and uses body
                    // variant 1; the trailing integers are passed through to surface unchanged.
                    ItemEditorViews.surface(CommonUtils4Screens.clearFocusOnTap(LayoutSizes.c(modifier, 1.0f), this.listener), null, 0L, 0L, 0.0f, 0.0f, null, ComposeUtils4.rememberCallback(-808202970, new ContentBodyLambda(this.items, this.loaded1, this.loaded2, this.callback, this.context, (byte) 1), composerImpl), composerImpl, 12582912, 126);
                } else {
                    // Skipping leaves the previously emitted content of this group in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The theme is read twice from the same composition local, once for the medium
                    // shape and once for the Surface colour token.
                    ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
                    Shape outlineStroke = ((ThemeWrapper) composerImpl.consume(themeKey)).shapes.getMedium();
                    long color = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Surface);
                    // Same surface call as variant 0, but with narrower sizing, padding, the
                    // theme's shape and colour, a different callback key and body variant 2.
                    ItemEditorViews.surface(CommonUtils4Screens.clearFocusOnTap(Objects2.padding(LayoutSizes.e(modifier, 0.8f), 0.0f, 56.0f, 1), this.listener), outlineStroke, color, 0L, 0.0f, 0.0f, null, ComposeUtils4.rememberCallback(1716997309, new ContentBodyLambda(this.items, this.loaded1, this.loaded2, this.callback, this.context, (byte) 2), composerImpl), composerImpl, 12582912, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
