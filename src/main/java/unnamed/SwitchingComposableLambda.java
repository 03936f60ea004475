/*
 * Adapts one of five composable functions to Function2 by kind. Each call gets the stored content
 * lambda, the modifier and the adjusted flags. kind values 0 to 3 select a specific function, and
 * any other value falls to renderProgressOverlay.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda implements Function2 {
    public final int flags;
    public final ComposableLambdaImpl content;
    public final Modifier modifier;
    public final byte kind;

    public SwitchingComposableLambda(Modifier modifier, ComposableLambdaImpl Function2, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.content = Function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        ComposableLambdaImpl Function2 = this.content;
        Modifier modifier = this.modifier;
        Composer ew = (Composer) obj;
        Integer snapshots = (Integer) obj2;
        // The Integer argument is only checked for null through getClass; its value is never read.
        snapshots.getClass();
        switch (this.kind) {
            case 0:
                // flags | 1 sets the lowest bit before ComposeUtils2.spreadBits; for example,
                // stored flags 6 become 7. Every branch adjusts the flags the same way.
                AccountLoader.k(ComposeUtils2.spreadBits(i | 1), Function2, ew, modifier);
                return unit;
            case 1:
                AccountLoader.l(ComposeUtils2.spreadBits(i | 1), Function2, ew, modifier);
                return unit;
            case 2:
                ScreenSections.d(ComposeUtils2.spreadBits(i | 1), Function2, ew, modifier);
                return unit;
            case 3:
                ComposeHelpers2.renderLabeledContent(ComposeUtils2.spreadBits(i | 1), Function2, ew, modifier);
                return unit;
            default:
                ComposeHelpers2.renderProgressOverlay(ComposeUtils2.spreadBits(i | 1), Function2, ew, modifier);
                return unit;
        }
    }
}
