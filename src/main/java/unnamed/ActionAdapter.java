package unnamed;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda that reads two values from its argument and passes them to a wrapped
 * two-argument function. The {@code kind} selects how the values are read.
 */
public final class ActionAdapter implements Function1 {

    /**
     * 0 = argument is a StepState, 1 = argument is an AnimationRunner2.
     */
    public final byte kind;

    /** The wrapped two-argument function. */
    public final Function2 inner;

    /**
     * @param inner the function to wrap
     * @param kind adaptation mode
     */
    public ActionAdapter(Function2 inner, byte kind) {
        this.kind = kind;
        this.inner = inner;
    }

    /**
     * @param param StepState for kind 0, AnimationRunner2 otherwise
     * @return Unit
     */
    @Override
    public Object invoke(Object param) {
        Unit result = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                PointerInputChange stepState = (PointerInputChange) param;

                // Only the upper half of the packed value is passed on; the lower 32 bits are
                // ignored.
                long constraints = ReceiptUtils.getSizeInternal(stepState, false);

                this.inner.invoke(
                    stepState,
                    Float.intBitsToFloat((int)(constraints >> 32))  // upper 32 bits hold a float
                );

                // Released only after inner has returned, so inner still sees the step state
                // unreleased.
                stepState.release();
                break;

            // Every kind other than 0 takes this branch, so param must be an AnimationRunner2.
            default:
                FunctionPair functions = ComposeHelpers.functions;
                AnimationRunner2 animRunner = (AnimationRunner2) param;

                Object currentValue = animRunner.valueState.getValue();

                Object progress = functions.second.invoke(
                    animRunner.interpolator
                );

                this.inner.invoke(currentValue, progress);
                break;
        }

        return result;
    }
}
