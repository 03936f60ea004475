/*
 * Layout modifier whose perform step registers a TrackedCallback, built from the reference tracker
 * and the params, on the params' target. DEFAULT is a shared instance built with the arguments 0,
 * 0 and 3.
 */
package unnamed;

public final class ZeroPaddingLayout extends LayoutModifierBase {
    public static final ZeroPaddingLayout DEFAULT = new ZeroPaddingLayout(0, 0, 3);

    public ZeroPaddingLayout(int modifierFlags, int insertFlags, int mask) {
        super(modifierFlags, insertFlags, mask);
    }

    @Override // unnamed.LayoutModifierBase
    public final void perform(ExecutionFrame executionFrame, CodeBlock codeBlock, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
        params.register(params.target, new TrackedCallback(referenceTracker, params, (byte) 6));
    }
}
