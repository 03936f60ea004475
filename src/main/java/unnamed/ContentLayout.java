package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The price variables screen (PriceVariableScreens.kt) and the shipment screen, as the hand-lowered route dispatcher calls
 * it. changed is the dispatcher's and is not handed on.
 */
public final class ContentLayout {
    private ContentLayout() {
    }

    public static void priceVariables(ShipmentPriceState model, Function0 onBack, Composer composer, int changed) {
        PriceVariableScreensKt.PriceVariablesScreen(model, onBack, composer, 0);
    }

    /** Route.Shipment (ShipmentScreen.kt): a package opened, Back, the buyer, carrier and package pickers. */
    public static void shipment(ShipmentViewModel model, SingleArgLambda onPackage, Function0 onBack, Function0 onBuyer, Function0 onCarrier, Function0 onAddPackage, Composer composer, int changed) {
        ShipmentScreenKt.shipmentScreen(model, onPackage, onBack, onBuyer, onCarrier, onAddPackage, composer, 0);
    }

    /** ScreenContentLambda3 kind 9's shipment card (ScreenContentLambda3Cards.kt); a null modifier is the plain one. */
    public static void ShipmentCard(ShipmentHolder shipment, ShipmentViewModel model, Function0 onOpen, Function0 onShip, Function0 onAddPackage,
            androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ScreenContentLambda3CardsKt.ShipmentCard(shipment, model, onOpen, onShip, onAddPackage,
                modifier != null ? modifier : androidx.compose.ui.Modifier.Companion, composer, 0);
    }
}
