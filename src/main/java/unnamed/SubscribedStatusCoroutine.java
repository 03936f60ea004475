package unnamed;

import io.github.jan.supabase.realtime.RealtimeChannel$Status;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Yields true only when the channel status is SUBSCRIBED and the subscribed flag is still false.
 */
public final class SubscribedStatusCoroutine extends SuspendLambdaBase implements SuspendFunction3 {
    public boolean subscribed;
    public RealtimeChannel$Status status;

    public SubscribedStatusCoroutine(final int count, final z42 completion) {
        super(count, completion);
    }

    @Override
    public final Object invoke(final Object status, final Object subscribed, final Object completion) {
        // Each call gets its own instance with arity 3, so arguments from separate calls never
        // share fields.
        final var completion2 = new SubscribedStatusCoroutine(3, (z42) completion);
        completion2.status = (RealtimeChannel$Status) status;
        completion2.subscribed = ((Boolean) subscribed).booleanValue();

        return completion2.invokeSuspend(xvb.a);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final var status = this.status;
        final var subscribed = this.subscribed;
        final var cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        mz8.p(result);
        return status == RealtimeChannel$Status.SUBSCRIBED && !subscribed;
    }
}
