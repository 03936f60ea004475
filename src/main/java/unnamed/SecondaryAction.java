/*
 * Draws a dialog's cancel button in Compose. Each run of invoke emits a button that uses onDismiss
 * as its click action and the shared CANCEL lambda as its content, and that lambda resolves and
 * shows the label text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import org.jetbrains.compose.resources.StringResource;

/**
 * A dialog's dismissing button (kind 22: the station editor's, TillStationComposables.ContentPanel):
 * a text button labelled with the design system's cancel that calls onDismiss.
 */
final class SecondaryAction implements Function2 {
    /** The button's label: the design system's cancel. */
    private static final Function3 CANCEL = new ComposableLambdaImpl(-539103375, false, (Function3) (scope, composer, changed) -> {
        Composer c = (Composer) composer;
        // Composes the label only when the changed flags do not mark the call as unchanged.
        // Otherwise the group is skipped and its earlier output is kept.
        if (c.shouldExecute(((Integer) changed & 17) != 16, (Integer) changed & 1)) {
            TextComponents.text(ResourceStrings.resolve((StringResource) new StringResourceFactory2((byte) 3).invoke(), c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            // The skip path must still close the group, so that the composer's record of groups
            // stays aligned.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /**
     * Handed unchanged to the button as its click action.
     */
    private final Function0 onDismiss;
    private final byte kind;

    SecondaryAction(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Same skip rule for the button itself: with nothing changed and no forced recomposition,
        // the earlier button is reused.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ArrayUtils.button(onDismiss, null, false, null, null, null, CANCEL, c, 805306368, 510);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
