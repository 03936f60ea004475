/*
 * Navigation action: takes a PackageId, copies its Uuid into a new PackageId and navigates to the
 * PackageEdit route for it, returning Unit.
 */
package unnamed;

import com.sydelio.core.model.PackageId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class PackageEditAction implements SingleArgLambda {
    public final Navigator navigator;

    public PackageEditAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object packageId) {
        Uuid uuid = ((PackageId) packageId).getUuid();
        // A PackageId without a Uuid fails here with NullPointerException before navigating.
        uuid.getClass();

        Route.PackageEdit route = new Route.PackageEdit(new PackageId(uuid));
        navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
