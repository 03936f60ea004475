package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The commodity editor (CatalogueScreens.kt), as the hand-lowered route dispatcher calls it.
 * changed is the dispatcher's and is not handed on.
 */
public final class CommodityTask {
    private CommodityTask() {
    }

    public static void commodity(CommodityScreen model, Function0 onBack, Composer composer, int changed) {
        CatalogueScreensKt.CommodityEditScreen(model, onBack, composer, 0);
    }
}
