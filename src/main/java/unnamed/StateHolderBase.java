/*
 * Base class that keeps one fixed state object.
 */
package unnamed;

public abstract class StateHolderBase {
   public final Object state;

   public StateHolderBase(Object state) {
      this.state = state;
   }
}
