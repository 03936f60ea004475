/*
 * Suspend lambda that forwards a string to the CameraInfoBase held as the target's delegate. Mode
 * 0 looks the string up and returns the result; any other mode submits it and returns Unit. Both
 * run without suspending, after rethrowing a failed incoming result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StringCommandCoroutine extends SuspendLambda implements Function2 {
    public final MemoizedAccess target;
    public final String value;
    public final byte mode;

    public StringCommandCoroutine(MemoizedAccess target, String value, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte mode = this.mode;
        String str = this.value;
        MemoizedAccess memoizedAccess = this.target;
        switch(mode) {
            case 0:
                return new StringCommandCoroutine(memoizedAccess, str, continuation, (byte)0);
            default:
                return new StringCommandCoroutine(memoizedAccess, str, continuation, (byte)1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        // Mode 0 passes the lookup result through; other modes discard the body's result and
        // return Unit.
        switch(mode) {
            case 0:
                return ((StringCommandCoroutine) create(scope, continuation)).invokeSuspend(unit);
            default:
                ((StringCommandCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        String str = this.value;
        MemoizedAccess cameraInfoBase = this.target;

        switch(mode) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // ResultKt.throwOnFailure rethrows when result holds a failure from the
                // continuation; otherwise it returns normally.
                ResultKt.throwOnFailure(result);
                // The delegate must be a CameraInfoBase; otherwise this cast throws
                // ClassCastException.
                return ((CameraInfoBase)cameraInfoBase.delegate).lookup(str);
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ((CameraInfoBase)cameraInfoBase.delegate).submit(str);
                return Unit.INSTANCE;
        }
    }
}
