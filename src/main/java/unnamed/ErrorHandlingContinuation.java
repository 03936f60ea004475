/*
 * One suspend lambda class serves five error handlers, chosen by the $id byte fixed at
 * construction. invoke takes a collector or retry context plus an error, builds a fresh instance
 * with the same id that carries the needed value in $it, and runs its invokeSuspend at once with
 * Unit. No branch suspends. Ids 0 and 2 update the captured holder or tracker, and id 3 only
 * completes. Id 1 lets cancellation pass but logs and rethrows other errors, and id 4 rethrows the
 * exception it was given.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function3 {
    /**
     * $id picks the branch in both invoke and invokeSuspend. $it holds the captured object for ids
     * 0, 2 and 3, or the error for ids 1 and 4, so its type depends on $id.
     */
    public final byte $id;
    public Object $it;

    /**
     * Used when $it is filled in afterwards, as ids 1 and 4 do with the error; i is the arity
     * handed to SuspendLambda.
     */
    public ErrorHandlingContinuation(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.$id = b;
    }

    /**
     * Fixes the arity at 3 to match Function3 and captures the value up front.
     */
    public ErrorHandlingContinuation(Object it, Continuation continuation, byte b) {
        super(3, continuation);
        this.$id = b;
        this.$it = it;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte id = this.$id;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                FlowCollector collector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // Id 0 ignores the collector and error; running the copy sets the captured
                // BooleanHolder to true.
                new ErrorHandlingContinuation((BooleanHolder) this.$it, continuation, (byte) 0).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FlowCollector collector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                // The incoming error, not a captured value, becomes $it, so invokeSuspend can test
                // and rethrow it.
                ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(3, continuation, (byte) 1);
                errorHandlingContinuation.$it = error;
                errorHandlingContinuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                FlowCollector collector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                new ErrorHandlingContinuation((RoomInvalidationTracker) this.$it, continuation, (byte) 2).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                FlowCollector collector = (FlowCollector) obj;
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                new ErrorHandlingContinuation((FlowStateHolder) this.$it, continuation, (byte) 3).invokeSuspend(unit);
                return unit;
            }
            default: {
                RetryContext context = (RetryContext) obj;
                Exception error = (Exception) obj2;
                Continuation continuation = (Continuation) obj3;
                ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(3, continuation, (byte) 4);
                errorHandlingContinuation.$it = error;
                errorHandlingContinuation.invokeSuspend(unit);
                // invokeSuspend for id 4 always throws, so control does not normally reach this
                // line.
                throw null;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte id = this.$id;
            Unit unit = Unit.INSTANCE;
            switch (id) {
                case 0: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // invoke always resumes with Unit, so this check passes and the branch goes
                    // on.
                    ResultKt.throwOnFailure(obj);
                    ((BooleanHolder) this.$it).value = true;
                    return unit;
                }
                case 1: {
                    Throwable error = (Throwable) this.$it;
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Cancellation ends the handler quietly. Any other error is logged when the
                    // SSE logger allows it, then rethrown to the caller.
                    if (error instanceof CancellationException) {
                        return unit;
                    }
                    EventLogger logger = SseLog.LOGGER;
                    if (ComposeHelpers2.isLoggable(logger)) {
                        logger.log("Error during SSE session processing: " + error);
                    }
                    throw error;
                }
                case 2: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    ((RoomInvalidationTracker) this.$it).pendingCount.decrementAndGet();
                    return unit;
                }
                case 3: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    // Id 3 completes with Unit and does nothing else.
                    return unit;
                }
                default: {
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    throw (Exception) this.$it;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same throwable object, so callers see the original error
            // type, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
