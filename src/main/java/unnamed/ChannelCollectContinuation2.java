/*
 * Keeps the suspended state of ChannelCollector.drain, so the channel and its iterator survive
 * between suspensions. invokeSuspend stores the resumed value, sets the sign bit of resumeLabel
 * and re-enters drain with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.Channel;

public final class ChannelCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final ChannelCollector owner;
    public Channel channel;
    public ChannelIterator iterator;

    public ChannelCollectContinuation2(ChannelCollector channelCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = channelCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.drain(this);
    }
}
