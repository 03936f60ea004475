/*
 * Callback that takes a ShipmentId, builds a new id from its Uuid and asks the Navigator to open
 * Route.Shipment for it, returning Unit.
 */
package unnamed;

import com.sydelio.core.model.ShipmentId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.uuid.Uuid;

public final class ShipmentRouteAction implements SingleArgLambda {
   public final Navigator router;

   public ShipmentRouteAction(Navigator router) {
      this.router = router;
   }

   @Override
   public final Object invoke(Object shipmentId) {
      Uuid id = ((ShipmentId)shipmentId).getUuid();
      this.router.navigate(new Route.Shipment(new ShipmentId(id)));
      return Unit.INSTANCE;
   }
}
