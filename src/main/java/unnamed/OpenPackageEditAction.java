/*
 * Maps a PackageId to a Route.PackageEdit built from a new PackageId with the same Uuid, asks the
 * navigator to navigate there, and returns Unit.
 */
package unnamed;

import com.sydelio.core.model.PackageId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class OpenPackageEditAction implements Function1 {
    public final Navigator navigator;

    public OpenPackageEditAction(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object packageId) {
        // A non-PackageId argument makes this cast throw ClassCastException.
        Uuid id = ((PackageId) packageId).getUuid();
        Route.PackageEdit edit = new Route.PackageEdit(new PackageId(id));
        this.navigator.navigate(edit);
        return Unit.INSTANCE;
    }
}
