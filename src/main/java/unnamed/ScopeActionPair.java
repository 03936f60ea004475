/*
 * Pairs an action scope with the action to run in it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ScopeActionPair {
   public final ActionScope scope;
   public final Function1 action;

   public ScopeActionPair(ActionScope scope, Function1 action) {
      this.scope = scope;
      this.action = action;
   }
}
