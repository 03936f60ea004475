package unnamed;

import com.sydelio.core.model.CarrierId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;

/** Opens the view of the carrier whose CarrierId it is handed. */
public final class NavigateToSellerViewAction implements SingleArgLambda {
    public final Navigator navigator;

    public NavigateToSellerViewAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object carrierId) {
        navigator.navigate(new Route.CarrierView((CarrierId) carrierId));
        return Unit.INSTANCE;
    }
}
