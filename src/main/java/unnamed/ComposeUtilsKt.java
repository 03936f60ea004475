/*
 * Composable helper that wraps a content lambda in a restart group and registers itself as that
 * group's recompose block. The static initializer creates a static composition local whose default
 * factory returns false, without keeping a reference to it.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeUtilsKt {
    static {
        kotlin.jvm.functions.Function0<Boolean> defaultFactory = () -> false;
        androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    public static final void renderContent(ComposableLambdaImpl content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(442516910);
        // Skipping is allowed only when the low two bits of i equal 2; bit 0 is the forced flag.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            composerImpl.startReplaceGroup(1766838549);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(1767392772);
            // The content always receives changed mask 6, whatever i was.
            content.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no scope was recorded. Otherwise the scope will call
        // renderContent again with the same content and i with bit 0 set.
        if (scope != null) {
            scope.updateScope((c, changed) -> { renderContent(content, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}
