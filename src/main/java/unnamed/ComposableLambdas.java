package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda as the hand-lowered Kotlin code calls it: a tracked lambda under the
 * given key, remembered in the composition.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The remembered composable lambda of [block] under [key] (tracked). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The same, under the name TicketUtils.kt calls it by. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The signature pad's base modifier (TicketUtils.ClickableArea): [modifier] clipped to its bounds, so strokes stay on the pad. */
    public static androidx.compose.ui.Modifier decorate(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }
}
