/*
 * Handles a chosen customer by storing a result that pairs the customer id with the route's role
 * in the navigator's result store, then navigating back.
 */
package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.uuid.Uuid;

public final class CustomerSelectAction implements SingleArgLambda {
    public final Navigator navigator;
    public final Route.CustomerSelect route;

    public CustomerSelectAction(Navigator navigator, Route.CustomerSelect route) {
        this.navigator = navigator;
        this.route = route;
    }

    @Override
    public final Object invoke(Object o) {
        Uuid customerId = ((CustomerId) o).getUuid();
        customerId.getClass();
        Navigator navigator = this.navigator;
        // The store key is the text form of CustomerResult's Kotlin class, so whoever reads the
        // result must use the same class-derived key.
        navigator.resultStore().put(new CustomerResult(new CustomerId(customerId), route.getRole()), Reflection.getOrCreateKotlinClass(CustomerResult.class).toString());
        navigator.goBack();
        return Unit.INSTANCE;
    }
}
