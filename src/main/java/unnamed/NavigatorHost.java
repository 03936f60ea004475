/*
 * Type result that also exposes its back stack state.
 */
package unnamed;

public interface NavigatorHost extends TypeResult {
    BackStackState getBackStack();
}
