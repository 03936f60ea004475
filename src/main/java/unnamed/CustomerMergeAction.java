package unnamed;

import co.touchlab.kermit.Severity;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import co.touchlab.kermit.Logger;
import kotlin.uuid.Uuid;

/**
 * Opens the merge route pairing the customer being edited with the one picked.
 */
public final class CustomerMergeAction implements SingleArgLambda {
    public final Route.CustomerEdit route;
    public final AppNavigator navigator;

    public CustomerMergeAction(Route.CustomerEdit route, AppNavigator navigator) {
        this.route = route;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Uuid otherCustomerId = ((CustomerId) obj).unbox_impl();
        otherCustomerId.getClass();
        Uuid customerId_ApWKpWM = route.getCustomerId_ApWKpWM();
        // A null id means the edited customer has no id yet. Nothing is navigated; an Error is
        // logged only if the logger's minimum severity allows it.
        if (customerId_ApWKpWM != null) {
            this.navigator.navigate(new Route.CustomerMerge(customerId_ApWKpWM, otherCustomerId, null));
        } else {
            Logger logger2 = Logger.DEFAULT;
            logger2.getClass();
            String tag = AnimationFactory.tag;
            Severity severity = Severity.Error;
            if (logger2.config.minSeverity().compareTo(severity) <= 0) {
                logger2.log(severity, tag, "Merge called on new customer", null);
            }
        }
        return UnitResult.INSTANCE;
    }
}
