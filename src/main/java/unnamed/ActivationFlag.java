package unnamed;

/**
 * Tells whether something is active; DefaultInactiveFlag answers false.
 */
public interface ActivationFlag {
    boolean isActive();
}
