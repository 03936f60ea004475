package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The category editor and the commodity list (CatalogueScreens.kt), as the hand-lowered route
 * dispatcher calls them. changed is the dispatcher's and is not handed on.
 */
public final class AccountLoader {
    private AccountLoader() {
    }

    public static void category(CategoryScreen model, Function0 onBack, Composer composer, int changed) {
        CatalogueScreensKt.CategoryEditScreen(model, onBack, composer, 0);
    }

    public static void commodityList(ScheduleKey model, SingleArgLambda onCommodity, Function0 onBack, Function0 onAdd, Composer composer, int changed) {
        CatalogueScreensKt.CommodityListScreen(model, onCommodity, onBack, onAdd, composer, 0);
    }
}
