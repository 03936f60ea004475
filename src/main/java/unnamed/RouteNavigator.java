/*
 * Serves several navigation callbacks in one class, choosing behavior by the variant byte fixed at
 * construction. Each invoke casts its argument to the type the variant expects, pushes the
 * matching route on the navigator and returns Unit. An argument of the wrong type fails the cast
 * with ClassCastException. Variants 1, 2 and 3, and any value not otherwise listed, all open the
 * picture route.
 */
package unnamed;

import com.sydelio.core.model.CameraPurpose;
import com.sydelio.core.model.IpCameraId;
import com.sydelio.core.model.LicensePictureLabel;
import com.sydelio.core.model.Picture;
import com.sydelio.ui.navigation.Route;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RouteNavigator implements SingleArgLambda {
    public final byte variant;
    public final Navigator navigator;

    public RouteNavigator(Navigator navigator, byte variant) {
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        switch (variant) {
            case 0: {
                LicensePictureLabel it = (LicensePictureLabel) obj;
                // The camera route receives the label's value and a flag that is true only for
                // LicensePictureLabel.Back.
                navigator.navigate(new Route.Camera(CameraPurpose.LicenseCapture, it.getValue(), it == LicensePictureLabel.Back));
                return unit;
            }
            case 1: {
                Picture it = (Picture) obj;
                navigator.navigate(new Route.Picture(it));
                return unit;
            }
            case 2: {
                Picture it = (Picture) obj;
                navigator.navigate(new Route.Picture(it));
                return unit;
            }
            case 3: {
                Picture it = (Picture) obj;
                navigator.navigate(new Route.Picture(it));
                return unit;
            }
            case 4: {
                // With an empty back stack, lastOrNull gives null, which never equals the list
                // route, so nothing is navigated; calls made while the editor is already on top
                // are ignored the same way.
                IpCameraId it = (IpCameraId) obj;
                // Only open the editor when the camera list is on top
                if (Intrinsics.areEqual((Route) CollectionsKt.lastOrNull(navigator.getBackStack()), Route.IPCameraList.INSTANCE)) {
                    navigator.navigate(new Route.IPCameraEdit(it));
                }
                return unit;
            }
            case 5: {
                List it = (List) obj;
                navigator.navigate(new Route.VehicleSelect(it));
                return unit;
            }
            default: {
                Picture it = (Picture) obj;
                navigator.navigate(new Route.Picture(it));
                return unit;
            }
        }
    }
}
