/*
 * Wraps content in the app theme chosen from the stored mode, the stored contrast and whether the
 * system is dark. ThemePicker builds a ThemeWrapper and provides it through
 * ThemeLocals.LOCAL_THEME. Inside that provider it runs MaterialTheme with the same wrapper's
 * colour scheme, shapes and typography, so the app's lookups and material3's components read one
 * theme. It then registers itself as the restart lambda.
 */
package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.sydelio.ui.designsystem.theme.ThemeContrast;
import com.sydelio.ui.designsystem.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeComposables {
    private ThemeComposables() {
    }

    /**
     * Shows content in the theme of the stored mode and contrast: the app's own values through
     * ThemeLocals.LOCAL_THEME and the same colours, type and shapes for material3's components.
     */
    public static final void ThemePicker(ThemeMode mode, ThemeContrast contrast, ComposableLambdaImpl content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1106853451);
        boolean systemDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // ThemeWrapper.of receives the system dark flag alongside mode and contrast, so a change
        // of that flag can produce a different wrapper.
        ThemeWrapper theme = ThemeWrapper.of(mode, contrast, systemDark);
        CompositionLocalKt.CompositionLocalProvider(ThemeLocals.LOCAL_THEME.provides(theme), (c, i) -> {
            // MaterialTheme receives 3072 and 0 as its changed and default masks. The content is
            // cast to Function2 to be passed as MaterialTheme's composable content.
            MaterialThemeKt.MaterialTheme(theme.colorScheme, theme.shapes, theme.typography, (Function2) content, (Composer) c, 3072, 0);
            return Unit.INSTANCE;
        }, composer, 48);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing needs a rerun. Otherwise the lambda replays
        // ThemePicker with the same arguments and the lowest mask bit set.
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ThemePicker(mode, contrast, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
