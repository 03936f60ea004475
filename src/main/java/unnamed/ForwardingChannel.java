/*
 * Implements ChannelScope2 by passing each overridden call straight through to a wrapped delegate.
 * It keeps no state beyond that reference, so channels, context, timestamp and closing all belong
 * to the delegate.
 */
package unnamed;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingChannel implements ChannelScope2 {
    public final ChannelScope2 delegate;

    public ForwardingChannel(Response response, ChannelScope2 channelScope2) {
        // The Response is only null-checked, since getClass throws on null, and it is not kept. A
        // null response therefore fails construction.
        response.getClass();
        this.delegate = channelScope2;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final SendChannel getSendChannel() {
        return this.delegate.getSendChannel();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final ReceiveChannel getReceiveChannel() {
        return this.delegate.getReceiveChannel();
    }

    @Override
    public final Object process(ProcessRequest processRequest) {
        return this.delegate.process(processRequest);
    }

    /**
     * The continuation goes through unchanged, so the delegate alone decides whether to suspend
     * and what to return.
     */
    @Override
    public final Object sendValue(TypedFrameBase typedFrameBase, Continuation continuation) {
        return this.delegate.sendValue(typedFrameBase, continuation);
    }
}
