/*
 * Suspend lambda over two boxed Boolean inputs. invoke unboxes them, builds a fresh instance bound
 * to the given continuation, stores the flags in that instance's fields and runs invokeSuspend at
 * once. invokeSuspend never returns the suspended marker. It rethrows a failed result and
 * otherwise computes its answer from the two stored fields.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

// Suspend lambda yielding true when neither of the two flags is set.
public final class NeitherSetLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public NeitherSetLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        boolean first = (Boolean) firstValue;
        boolean second = (Boolean) secondValue;
        Continuation continuation = (Continuation) continuationValue;
        // Each call gets its own instance, so the fields written next belong to that call only.
        NeitherSetLambda lambda = new NeitherSetLambda(3, continuation);
        lambda.first = first;
        lambda.second = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean first = this.first;
        boolean second = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is thrown here, before the flags are combined.
        ResultKt.throwOnFailure(result);
        return !first && !second;
    }
}
