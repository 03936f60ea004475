/*
 * Mutable one-slot box; any holder of the reference can read or replace state.
 */
package unnamed;

public final class StateHolder6 {
   public Object state;
}
