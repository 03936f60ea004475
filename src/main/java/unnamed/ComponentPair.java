/*
 * Holder pairing a ComponentState with an AbstractTokenBase in final fields, with no behavior of
 * its own.
 */
package unnamed;

public final class ComponentPair {

    public final ComponentState first;
    public final AbstractTokenBase second;

    public ComponentPair(ComponentState first, AbstractTokenBase second) {
        this.first = first;
        this.second = second;
    }
}
