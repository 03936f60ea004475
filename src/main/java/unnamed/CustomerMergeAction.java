/*
 * Handles the choice of another customer while one is being edited. If the edit route has an
 * existing id, it navigates to the merge route for the two ids; if it has none, as for a new
 * customer, it only logs an error.
 */
package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import co.touchlab.kermit.Logger;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class CustomerMergeAction implements SingleArgLambda {
    public final Route.CustomerEdit route;
    public final Navigator navigator;

    public CustomerMergeAction(Route.CustomerEdit route, Navigator navigator) {
        this.route = route;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uuid otherCustomerId = ((CustomerId) obj).getUuid();
        otherCustomerId.getClass();
        CustomerId customerId_ApWKpWM = route.getCustomerId();
        if (customerId_ApWKpWM != null) {
            this.navigator.navigate(new Route.CustomerMerge(customerId_ApWKpWM, new CustomerId(otherCustomerId)));
        } else {
            Logger logger2 = Logger.Companion;
            logger2.getClass();
            String tag = logger2.getTag();
            Severity severity = Severity.Error;
            // compareTo at most 0 means the configured minimum severity is Error or lower, so the
            // message is emitted only when Error logs are enabled.
            if (logger2.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger2.processLog(severity, tag, null, "Merge called on new customer");
            }
        }
        return Unit.INSTANCE;
    }
}
