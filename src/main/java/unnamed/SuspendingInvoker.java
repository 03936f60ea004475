/*
 * Runs a two-argument function once as a coroutine step. The function is called with the stored
 * argument and this object as its continuation. If it suspends, the value delivered on resumption
 * is returned instead.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SuspendingInvoker extends SuspendBlock {
    public byte label;
    public final Function2 receiver$0;
    public final Object argument;

    public SuspendingInvoker(Function2 function, Object argument, Continuation completion) {
        super(completion);
        this.receiver$0 = function;
        this.argument = argument;
    }

    // label: 0 = not started, 1 = waiting for the function's result, 2 = completed.
    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.label;
        if (state != 0) {
            if (state == 1) {
                this.label = 2;
                ScreenStateHolder.throwOnFailure(result);
                return result;
            }
            CoroutineErrors.throwIllegalState("This coroutine had already completed");
            return null;
        }
        // Set before the call so that a resumption after the function suspends reaches the label 1
        // branch and returns the delivered result.
        this.label = 1;
        ScreenStateHolder.throwOnFailure(result);
        Function2 function = this.receiver$0;
        TypeChecks.checkArity(2, function);
        return function.invoke(this.argument, this);
    }
}
