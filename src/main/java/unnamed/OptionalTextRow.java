/*
 * Composable lambda body that can show a line of text in the theme's primary color and then shows
 * a status panel built from config, content and testTag. When text is null only an empty replace
 * group is emitted, which keeps the group structure consistent across both cases.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OptionalTextRow implements Function3 {
    public final SingleArgLambda $content;
    public final Function2 config;
    public final String text;
    public final String testTag;
    public final boolean dismissible;

    public OptionalTextRow(String text, Function2 config, SingleArgLambda content, String testTag, boolean dismissible) {
        this.text = text;
        this.config = config;
        this.$content = content;
        this.testTag = testTag;
        this.dismissible = dismissible;
    }

    @Override
    public final Object invoke(Object obj2, Object obj3, Object obj4) {
        Modifier6 modifier = (Modifier6) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        modifier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips only when intValue & 17 equals 16, meaning bit 4 set and bit 0 clear: 16 skips,
        // while 17 or 0 runs.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String str = this.text;
            if (str == null) {
                // Separate group keys for the two branches let the composer tell them apart when
                // text switches between null and non-null.
                composerImpl.startReplaceGroup(-868477384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-868477383);
                // The final integer is the defaults mask that marks which of the null and zero
                // arguments take their defaults.
                TextComposables.text(str, null, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary),
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                composerImpl.endReplaceGroup();
            }
            // Passes !dismissible, so a dismissible row gives the panel false.
            SharedUtils.StatusPanel(this.config, this.$content, this.testTag, !this.dismissible, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
