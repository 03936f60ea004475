/*
 * Performs one fixed navigation step chosen by kind when invoked, always returning Unit. Kinds 0,
 * 3, 4, 7, 12, 14, 15, 21, 22, 24, 25 and 26 push a route; every other value, listed or not, calls
 * goBack.
 */
package unnamed;

import com.sydelio.core.model.BuyerId;
import com.sydelio.core.model.CameraPurpose;
import com.sydelio.core.model.CarrierId;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0 {
  /**
   * Fixed at construction, so each instance always performs the same step.
   */
  public final byte kind;
  public final Navigator navigator;

  public NavigateAction(final Navigator navigator, final byte kind) {
    this.kind = kind;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke() {
    final byte kind = this.kind;
    final Unit unit = Unit.INSTANCE;
    final Navigator navigator = this.navigator;
    switch (kind) {
      // Only the navigating kinds differ in effect; the many goBack cases behave exactly like the
      // default below.
      case 0:
        navigator.navigate(Route.PendingChanges.INSTANCE);
        return unit;
      case 1:
        navigator.goBack();
        return unit;
      case 2:
        navigator.goBack();
        return unit;
      case 3:
        navigator.navigate(Route.DailyCashSummary.INSTANCE);
        return unit;
      case 4:
        navigator.navigate(Route.TillSessions.INSTANCE);
        return unit;
      case 5:
        navigator.goBack();
        return unit;
      case 6:
        navigator.goBack();
        return unit;
      case 7:
        navigator.navigate(Route.FailedChanges.INSTANCE);
        return unit;
      case 8:
        navigator.goBack();
        return unit;
      case 9:
        navigator.goBack();
        return unit;
      case 10:
        navigator.goBack();
        return unit;
      case 11:
        navigator.goBack();
        return unit;
      case 12:
        // The Category, Commodity, BuyerEdit and CarrierEdit routes are built with a null id.
        navigator.navigate(new Route.Category((CategoryId) null));
        return unit;
      case 13:
        navigator.goBack();
        return unit;
      case 14:
        navigator.navigate(new Route.Commodity((CommodityId) null));
        return unit;
      case 15:
        navigator.navigate(Route.PriceVariables.INSTANCE);
        return unit;
      case 16:
        navigator.goBack();
        return unit;
      case 17:
        navigator.goBack();
        return unit;
      case 18:
        navigator.goBack();
        return unit;
      case 19:
        navigator.goBack();
        return unit;
      case 20:
        navigator.goBack();
        return unit;
      case 21:
        // Kinds 21 and 25 build the same route.
        navigator.navigate(new Route.BuyerEdit((BuyerId) null));
        return unit;
      case 22:
        // The Camera route takes the VehicleCapture purpose, with null and false for its other two
        // arguments.
        navigator.navigate(new Route.Camera(CameraPurpose.VehicleCapture, null, false));
        return unit;
      case 23:
        navigator.goBack();
        return unit;
      case 24:
        // CustomerEdit gets a null id, false and null.
        navigator.navigate(new Route.CustomerEdit((CustomerId) null, false, null));
        return unit;
      case 25:
        navigator.navigate(new Route.BuyerEdit((BuyerId) null));
        return unit;
      case 26:
        navigator.navigate(new Route.CarrierEdit((CarrierId) null));
        return unit;
      case 27:
        navigator.goBack();
        return unit;
      case 28:
        navigator.goBack();
        return unit;
    }
    // Reached for any kind above 28 or below 0, since a byte can be negative.
    navigator.goBack();
    return unit;
  }
}
