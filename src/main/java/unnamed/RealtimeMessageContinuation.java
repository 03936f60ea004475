/*
 * Holds the state of a suspended RealtimeClient.processMessage call, including the message.
 * Resuming stores the result and calls processMessage again with itself.
 */
package unnamed;

import io.github.jan.supabase.realtime.RealtimeMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RealtimeMessageContinuation extends ContinuationImpl {
    public int continuationFlags;

    public Object result;

    public final RealtimeClient owner;

    public RealtimeMessage message;

    public RealtimeMessageContinuation(RealtimeClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, and the null argument is passed alongside
        // this object, which keeps the message.
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.processMessage(null, this);
    }
}
