package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import java.util.List;
import kotlin.Unit;

/**
 * After a merge: the merge screen closes, and the customer view below it (the view the merge was
 * started from, whose customer may be the one deleted) shows the kept customer.
 */
public final class CustomerMergeSelection implements SingleArgLambda {
    public final Navigator navigator;

    public CustomerMergeSelection(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object kept) {
        navigator.goBack();
        List<Route> stack = navigator.getBackStack();
        int top = stack.size() - 1;
        if (top >= 0 && stack.get(top) instanceof Route.CustomerView) {
            stack.set(top, new Route.CustomerView((CustomerId) kept));
        }
        return Unit.INSTANCE;
    }
}
