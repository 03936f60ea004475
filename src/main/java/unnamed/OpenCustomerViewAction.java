/*
 * Callback that takes a CustomerId and wraps its Uuid in a fresh CustomerId. It then navigates the
 * captured navigator to the customer view route and returns Unit.
 */
package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class OpenCustomerViewAction implements SingleArgLambda {
    public final Navigator $navigator;

    public OpenCustomerViewAction(Navigator navigator) {
        this.$navigator = navigator;
    }


    @Override
    public final Object invoke(Object customerId) {
        Uuid it = ((CustomerId) customerId).getUuid();
        // Throws NullPointerException if the id carries no Uuid.
        it.getClass();

        Route.CustomerView route = new Route.CustomerView(new CustomerId(it));

        this.$navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
