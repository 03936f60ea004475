package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The item editor (Route.ItemEdit) as RouteScreenContent's case 28 calls it: the editor's and the
 * scale's view models, the back, saved and deleted callbacks, the move, and the picture opener
 * (RouteNavigator kind 3; the editor shows no pictures yet). changed is the caller's and is not
 * handed on (ItemEditScreenContent.kt compares its arguments itself).
 */
public final class ItemEditScreens {
    private ItemEditScreens() {
    }

    public static void itemEdit(ItemEditScreen model, RemoteCoordinator scale, Function0 onBack, Function0 onSaved, Function0 onDeleted, Function0 onMove, SingleArgLambda onPicture, Composer composer, int changed) {
        ItemEditScreenContentKt.ItemEditScreenContent(model, scale, onBack, onSaved, onDeleted, onMove, composer, 0);
    }
}
