/*
 * Composable content that shows one label of a CommandRequest as text, picking the label with the
 * variant byte: 0 selects primaryLabel and any other value selects secondaryLabel. Both branches
 * make the same text call or skip the group, so they differ only in the string they pass.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final byte variant;
    public final CommandRequest request;

    public ComposeContentLambda2(CommandRequest commandRequest, byte variant) {
        this.variant = variant;
        this.request = commandRequest;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CommandRequest commandRequest = this.request;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                ComposerImpl defaultComposer = (ComposerImpl) composer;
                // With flags 2 the first argument is false, and with flags 3 it is true; bit 0 is
                // passed on as well. When shouldExecute returns false, skipToGroupEnd replaces
                // emitting the text.
                if (defaultComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComposables.text(commandRequest.primaryLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, defaultComposer, 0, 24576, 245758);
                } else {
                    defaultComposer.skipToGroupEnd();
                }
                return unit;
            // Every variant other than 0, negative bytes included, ends up here.
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                ComposerImpl defaultComposer2 = (ComposerImpl) composer2;
                if (defaultComposer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    // The text arguments match case 0; only the label source differs.
                    TextComposables.text(commandRequest.secondaryLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, defaultComposer2, 0, 24576, 245758);
                } else {
                    defaultComposer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
