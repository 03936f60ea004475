/*
 * Named phase holding a descriptor, a registry and a mutable handler list. toString requires the
 * descriptor value to be a String and gives text like Phase `x`, 2 handlers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Phase {
    public static final ArrayList EMPTY_HANDLERS = new ArrayList<>();
    public final TypedHolder3 descriptor;
    public final AbstractTokenBase registry;
    public List handlers;
    public boolean locked;

    public Phase(TypedHolder3 descriptor, AbstractTokenBase registry) {
        List sharedHandlers = AbstractTokenBase.asMutableList(EMPTY_HANDLERS);
        this.descriptor = descriptor;
        this.registry = registry;
        this.handlers = sharedHandlers;
        this.locked = true;
        // EMPTY_HANDLERS is public and shared by every Phase, so construction fails once any code
        // has added to it.
        if (!EMPTY_HANDLERS.isEmpty()) {
            CoroutineErrors.fail("The shared empty array list has been modified");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "Phase `" + (String) this.descriptor.value + "`, " + this.handlers.size() + " handlers";
    }
}
