/*
 * Computes the state spec and captured spec once, through the base class, from the given values.
 * Both getters then return those stored objects.
 */
package unnamed;

import java.util.ArrayList;

public final class CachedSpecHolder extends CachedSpecBase {
    public final StateSpec stateSpec;
    public final CapturedSpec capturedSpec;

    public CachedSpecHolder(ArrayList values) {
        super(values);
        // The super prefix runs the base computation directly. Calling the overriding getter at
        // this point would return the field, which is still null.
        this.stateSpec = super.getStateSpec();
        this.capturedSpec = super.getCapturedSpec();
    }

    @Override
    public final StateSpec getStateSpec() {
        return stateSpec;
    }

    @Override
    public final CapturedSpec getCapturedSpec() {
        return capturedSpec;
    }
}
