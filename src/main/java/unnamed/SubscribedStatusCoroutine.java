/*
 * Three-argument suspend lambda that checks a realtime channel status against a Boolean flag.
 * invoke stores the status and the flag on a fresh instance and runs the body at once. The body
 * returns true only when the status is SUBSCRIBED and the flag is false.
 */
package unnamed;

import kotlin.ResultKt;
import io.github.jan.supabase.realtime.RealtimeChannel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SubscribedStatusCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean subscribed;
    public RealtimeChannel.Status status;

    public SubscribedStatusCoroutine(final int count, final Continuation completion) {
        super(count, completion);
    }

    @Override
    public final Object invoke(final Object status, final Object subscribed, final Object completion) {
        final var completion2 = new SubscribedStatusCoroutine(3, (Continuation) completion);
        completion2.status = (RealtimeChannel.Status) status;
        completion2.subscribed = ((Boolean) subscribed).booleanValue();

        return completion2.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final var status = this.status;
        final var subscribed = this.subscribed;
        final var cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure; invoke passes Unit, which never does.
        ResultKt.throwOnFailure(result);
        return status == RealtimeChannel.Status.SUBSCRIBED && !subscribed;
    }
}
