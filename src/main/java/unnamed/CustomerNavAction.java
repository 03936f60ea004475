/*
 * No-argument navigation action for a customer view route, with its behaviour chosen by the byte
 * given at construction.
 */
package unnamed;

import com.sydelio.ui.navigation.Route;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.TypeIntrinsics;

public final class CustomerNavAction implements Function0 {
    public final byte $r8$classId;
    public final Navigator $this_actions;
    public final Route.CustomerView $route;

    public CustomerNavAction(Navigator navigator, Route.CustomerView customerView, byte classId) {
        this.$r8$classId = classId;
        this.$this_actions = navigator;
        this.$route = customerView;
    }

    @Override
    public final Object invoke() {
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Route.CustomerView customerView = this.$route;
        Navigator navigator = this.$this_actions;
        // Byte 0 edits the back stack in place; any other byte navigates to CustomerSelect for the
        // same customer id.
        switch (classId) {
            case 0:
                Route.CustomerEdit customerEdit = new Route.CustomerEdit(customerView.getCustomerId(), false, null);
                List list = navigator.getBackStack();
                // asMutableList checks that the back stack can be modified before it is edited.
                TypeIntrinsics.asMutableList(list);
                // Removing the first equal CustomerEdit before appending moves an existing entry
                // to the top instead of stacking a copy. Entries compare on customer id, false and
                // null.
                list.remove(customerEdit);
                list.add(customerEdit);
                return unit;
            default:
                navigator.navigate(new Route.CustomerSelect(customerView.getCustomerId(), null));
                return unit;
        }
    }
}
