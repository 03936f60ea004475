/*
 * Makes isActive report false for every ActivationFlag implementer that does not override it.
 */
package unnamed;

public interface DefaultInactiveFlag extends ActivationFlag {

    @Override
    default boolean isActive() {
        return false;
    }
}
