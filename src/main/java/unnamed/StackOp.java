/*
 * Runs one of four stack-frame operations, chosen by the variant byte, against a Params store, a
 * Combiner and a ReferenceTracker. getTarget reports which handle an operation addresses, and
 * applyOperation performs it. Variant 0 evaluates a supplied function and writes the result to
 * three places. Variant 1 copies a stored value into the combiner. Variants 2 and 3 write a frame
 * value into a params group and then hand the returned object to the tracker or release it. Each
 * variant has one shared static instance.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class StackOp extends LayoutModifierBase {

    public final byte variant;

    public StackOp(int consumes, int produces, byte variant) {
        super(consumes, produces);
        this.variant = variant;
    }

    @Override
    public final Handle2 getTarget(ExecutionFrame frame) {
        // Variant 0 takes its handle from value slot 1 and variant 1 from slot 0, the same slots
        // applyOperation reads, so the reported target matches the one acted on.
        switch (variant) {
            case 0: return (Handle2) frame.getValue(1);
            case 1: return (Handle2) frame.getValue(0);
            default: return super.getTarget(frame);
        }
    }

    @Override
    public final void applyOperation(ExecutionFrame frame, Combiner combiner, Params params, ReferenceTracker tracker, ExecutionContext context) {
        switch (variant) {
            case 0: {
                // The function is invoked exactly once, and that single result feeds the params
                // store, the combiner slot and the push, so all three always see the same object.
                Object evaluatedValue = ((Function0) frame.getValue(0)).invoke();
                Handle2 handle = (Handle2) frame.getValue(1);
                int storeSlot = frame.getIndex(0);

                int slot = params.slotOf(handle);
                params.store(slot, evaluatedValue);
                combiner.store(storeSlot, evaluatedValue);
                combiner.push(evaluatedValue);
                break;
            }
            case 1: {
                Handle2 handle = (Handle2) frame.getValue(0);
                int targetSlot = frame.getIndex(0);

                // The combiner is cleared before the loaded value is set, so after this branch it
                // holds only that value at targetSlot.
                combiner.clear();
                int slot = params.slotOf(handle);
                combiner.set(targetSlot, params.load(slot));
                break;
            }
            case 2: {
                Object storeValue = frame.getValue(0);
                Handle2 target = (Handle2) frame.getValue(1);
                int storeSlot = frame.getIndex(0);

                // An incoming TypedValue2 is retained and registered before apply runs; values of
                // any other type skip the tracker.
                if (storeValue instanceof TypedValue2) {
                    TypedValue2 tv = (TypedValue2) storeValue;
                    tracker.retainers.retain(tv);
                    tracker.releasers.register(tv);
                }
                int targetIndex = params.slotOf(target);
                // apply's result is handled by type: a TypedValue2 goes to tracker.track, a
                // ScopeUpdateScope is released, and anything else is dropped.
                Object result = params.apply(targetIndex, storeSlot, storeValue);
                if (result instanceof TypedValue2) {
                    tracker.track((TypedValue2) result);
                } else if (result instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) result).release();
                }
                break;
            }
            default: {
                Object tos = frame.getValue(0);
                int storeSlot = frame.getIndex(0);

                if (tos instanceof TypedValue2) {
                    TypedValue2 tv = (TypedValue2) tos;
                    tracker.retainers.retain(tv);
                    tracker.releasers.register(tv);
                }
                // Writes into the group the params are currently positioned at
                int currentGroup = params.currentGroup;
                // This branch differs from variant 2 only in the group it writes: the params'
                // current group rather than the slot resolved from a handle in the frame.
                Object result = params.apply(currentGroup, storeSlot, tos);
                if (result instanceof TypedValue2) {
                    tracker.track((TypedValue2) result);
                } else if (result instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) result).release();
                }
                break;
            }
        }
    }

    /**
     * Each constant's variant byte selects the matching switch case. For example, SUPPLY_STORE
     * passes (1, 2) to the base constructor and runs case 0.
     */
    public static final StackOp SUPPLY_STORE = new StackOp(1, 2, (byte) 0);

    public static final StackOp LOAD_VALUE = new StackOp(1, 1, (byte) 1);

    public static final StackOp STORE_VALUE = new StackOp(1, 2, (byte) 2);

    public static final StackOp STORE_TEMP = new StackOp(1, 1, (byte) 3);
}
