package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Suspend lambda yielding true when neither of the two flags is set.
public final class NeitherSetLambda extends SuspendLambdaBase implements ia4 {
    public boolean first;
    public boolean second;

    public NeitherSetLambda(int arity, z42 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuationValue) {
        boolean first = (Boolean) firstValue;
        boolean second = (Boolean) secondValue;
        z42 continuation = (z42) continuationValue;
        // Each call builds a fresh instance holding the two flags, so calls share no state. Arity
        // 3 covers both flags plus the continuation.
        NeitherSetLambda lambda = new NeitherSetLambda(3, continuation);
        lambda.first = first;
        lambda.second = second;
        return lambda.invokeSuspend(xvb.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean first = this.first;
        boolean second = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the flags are read. The body never suspends and
        // returns its answer directly.
        ResultUtils.throwOnFailure(result);
        return !first && !second;
    }
}
