/*
 * Coroutine scope contract that pairs a send channel and a receive channel with processing,
 * timestamp and close operations; sendValue is its one shared default.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ChannelScope2 extends CoroutineScope {

    SendChannel getSendChannel();

    /**
     * Returns the COROUTINE_SUSPENDED marker when the send suspends, so the caller suspends too;
     * any other outcome is reported as Unit.
     */
    default Object sendValue(TypedFrameBase typedframebase, Continuation continuation) {
        Object obj = getSendChannel().send(typedframebase, continuation);
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (obj != obj2) {
            obj = unit;
        }
        return obj;
    }

    Object process(ScopeEvent event);

    ReceiveChannel getReceiveChannel();

    long getTimestamp();

    void close();
}
