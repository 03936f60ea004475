package unnamed;

import com.sydelio.core.model.VehicleId;
import com.sydelio.ui.navigation.CameraReturnValue;
import com.sydelio.ui.navigation.Route;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.koin.core.scope.Scope;

/* Composable content of the navigation routes; screenIndex selects the route's screen. */
public final class RouteScreenContent2 implements Function3 {
    /**
     * Values 0 through 15 each select one case in invoke, and every other value falls into the
     * TillStations branch. The route passed to invoke must be the Route subtype that the selected
     * case casts to, or the cast throws ClassCastException.
     */
    public final byte screenIndex;
    /**
     * Every navigation callback below captures this navigator. Each remember block checks it with
     * changedInstance, so passing a different Navigator instance rebuilds those callbacks on the
     * next composition.
     */
    public final Navigator navigator;

    public RouteScreenContent2(Navigator navigator, byte screenIndex) {
        this.screenIndex = screenIndex;
        this.navigator = navigator;
    }

    /**
     * Arguments arrive as route, Composer and a boxed Integer change mask. The Composer must be a
     * ComposerImpl, and a null mask throws NullPointerException on unboxing. Every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object route, Object obj, Object obj2) {
        byte screenIndex = this.screenIndex;
        Unit unit = Unit.INSTANCE;
        // This sentinel is what rememberedValue returns for a slot that has never been written.
        // Comparing against it is how each remember block below detects first composition.
        Object factory2 = SentinelHolder.factory;
        Navigator navigator = this.navigator;
        switch (screenIndex) {
            case 0:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 0 (Route.DeviceSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 1:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 1 (Route.UserList) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 2:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 2 (Route.IPCameraEdit) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 3:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 3 (Route.IPCameraList) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 4:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 4 (Route.Location) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 5:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 5 (Route.LocationList) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 6:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 6 (Route.AccountSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 7:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 7 (Route.CameraSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 8:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 8 (Route.PrinterSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 9:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 9 (Route.ScaleSettings) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 10:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 10 (Route.Signature) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 11:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 11 (Route.TicketSearch) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 12:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 12 (Route.ItemMove) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 13:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 13 (Route.Ticket) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 14:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 14 (Route.Payment) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            case 15:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case 15 (Route.TillSessions) is in RouteScreenContent2Cases.java, which is not in the build");
                }
            // Any screenIndex without its own case, whether negative or above 15, lands here. The
            // route must then be a TillStations instance, or the cast throws ClassCastException.
            default:
                {
                    throw new UnsupportedOperationException("RouteScreenContent2 case default (Route.TillStations) is in RouteScreenContent2Cases.java, which is not in the build");
                }
        }
    }
}
