/*
 * A three-argument suspend lambda that takes a response, a scanner handle and a continuation, and
 * passes the value stored under the body key of the response's call to HashCombiner.check.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class BuilderSuspendLambda extends SuspendLambda implements Function3 {
    public HttpResponse builder;

    public BuilderSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HttpResponse httpResponse = (HttpResponse) obj;
        ScannerHandle scannerHandle = (ScannerHandle) obj2;
        // Each call runs on a fresh instance that holds only the response; the scanner handle is
        // not kept, and invoke returns null whatever invokeSuspend does.
        BuilderSuspendLambda builderSuspendLambda = new BuilderSuspendLambda(3, (Continuation) obj3);
        builderSuspendLambda.builder = httpResponse;
        builderSuspendLambda.invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HttpResponse httpResponse = this.builder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failed Result, before the response is touched.
        ResultKt.throwOnFailure(obj);
        HashCombiner.check(httpResponse.getCall().getAttribute(ResponseAttributes.bodyKey));
        return null;
    }
}
