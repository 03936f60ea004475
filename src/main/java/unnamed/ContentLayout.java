package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The price variables screen (PriceVariableScreens.kt), as the hand-lowered route dispatcher calls
 * it. changed is the dispatcher's and is not handed on.
 */
public final class ContentLayout {
    private ContentLayout() {
    }

    public static void priceVariables(ShipmentPriceState model, Function0 onBack, Composer composer, int changed) {
        PriceVariableScreensKt.PriceVariablesScreen(model, onBack, composer, 0);
    }
}
