/*
 * Continuation state for a suspending AnimationController.solve call. It records the resumed
 * value, flags the label as a resumption and re-enters solve with itself, passing null and zero
 * for the other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnimationController controller;

    public FlingContinuation(AnimationController animationController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = animationController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.solve(null, 0.0f, 0.0f, null, this);
    }
}
