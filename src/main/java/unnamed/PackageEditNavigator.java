/*
 * Callback that takes a PackageId, tells the navigator to open the package edit route for it, then
 * returns Unit.
 */
package unnamed;

import com.sydelio.core.model.PackageId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class PackageEditNavigator implements SingleArgLambda {

    public final Navigator navigator;

    public PackageEditNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // A new PackageId is built around the same Uuid. An argument that is not a PackageId
        // throws ClassCastException.
        Uuid packageId = ((PackageId) obj).getUuid();
        navigator.navigate(new Route.PackageEdit(new PackageId(packageId)));
        return Unit.INSTANCE;
    }
}
