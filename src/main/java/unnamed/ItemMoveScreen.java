package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The item-move screen (Route.ItemMove) as RouteScreenContent2 calls it: its view model, then the
 * navigator's callback once the item has moved and the one that leaves without moving. changed is
 * the caller's and is not handed on (ItemMoveScreen.kt compares its arguments itself).
 */
public final class ItemMoveScreen {
    private ItemMoveScreen() {
    }

    public static void Content(ItemMoveViewModel viewModel, Function0 onMoved, Function0 onBack, Composer composer, int changed) {
        ItemMoveScreenKt.ItemMoveContent(viewModel, onMoved, onBack, composer, 0);
    }
}
