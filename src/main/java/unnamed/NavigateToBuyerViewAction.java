/*
 * Navigation callback that takes a BuyerId, rebuilds a BuyerId from its Uuid, navigates to the
 * buyer view route, and returns Unit.
 */
package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class NavigateToBuyerViewAction implements SingleArgLambda {

    public final Navigator navigator;

    public NavigateToBuyerViewAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uuid buyerId = ((BuyerId) obj).getUuid();
        // Fails with NullPointerException if the buyer id carries no Uuid.
        buyerId.getClass();
        this.navigator.navigate(new Route.BuyerView(new BuyerId(buyerId)));
        return Unit.INSTANCE;
    }
}
