/*
 * Handles the result of a customer edit, given the edited CustomerId, and navigates back.
 */
package unnamed;

import com.sydelio.core.model.CustomerId;
import com.sydelio.ui.navigation.Route;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class CustomerEditResultHandler implements Function1 {
   public final Route.CustomerEdit route;
   public final Navigator navigator;

   public CustomerEditResultHandler(Route.CustomerEdit route, Navigator navigator) {
      this.route = route;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object o) {
      Uuid id = ((CustomerId) o).getUuid();
      Route.CustomerEdit route = this.route;
      boolean returnResult = route.getReturnResult();
      Navigator navigator = this.navigator;
      // Only a route that asks for a result stores one. The store gets a CustomerResult with the
      // id and the route's role, keyed by the string form of CustomerResult's KClass, so a reader
      // must look it up under the same string.
      if (returnResult) {
         navigator.resultStore().put(new CustomerResult(new CustomerId(id), route.getRole()), Reflection.getOrCreateKotlinClass(CustomerResult.class).toString());
         navigator.goBack();
      }

      navigator.goBack();
      return Unit.INSTANCE;
   }
}
