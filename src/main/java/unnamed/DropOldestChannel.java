/*
 * Wraps a kotlinx Channel whose buffer drops its oldest element on overflow. Almost every Channel
 * operation is forwarded unchanged to the inner channel. The exception is trySend: any result that
 * is neither a success nor a closed failure closes the channel with ChannelOverflowException. The
 * overflow callback receives a holder that is filled with the channel only after creation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.selects.SelectClause1;
import kotlinx.coroutines.selects.SelectClause2;
import kotlin.coroutines.Continuation;

public final class DropOldestChannel implements Channel {
    public final Channel channel;

    /**
     * The argument is passed straight through as the channel capacity.
     */
    public DropOldestChannel(int i) {
        ValueHolder4 valueHolder4 = new ValueHolder4();
        // The callback is built before the channel exists, so it gets the empty holder. The holder
        // is assigned on the next line, which gives the callback access to the channel.
        Channel channelChannel = ChannelKt.Channel(i, BufferOverflow.DROP_OLDEST, new OverflowCallback(valueHolder4, (byte) 1));
        valueHolder4.value = channelChannel;
        // Throws NullPointerException if the factory returned null.
        channelChannel.getClass();
        this.channel = channelChannel;
    }

    public void cancel(CancellationException cancellationException) {
        this.channel.cancel(cancellationException);
    }

    public boolean cancel(Throwable th) {
        return this.channel.cancel(th);
    }

    public void cancel() {
        this.channel.cancel();
    }

    public boolean close(Throwable th) {
        return this.channel.close(th);
    }

    @Override
    public SelectClause1 getOnReceive() {
        return this.channel.getOnReceive();
    }

    @Override
    public SelectClause1 getOnReceiveCatching() {
        return this.channel.getOnReceiveCatching();
    }

    @Override
    public SelectClause1 getOnReceiveOrNull() {
        return this.channel.getOnReceiveOrNull();
    }

    @Override
    public SelectClause2 getOnSend() {
        return this.channel.getOnSend();
    }

    public void invokeOnClose(SingleArgLambda handler) {
        // Rejects a null handler before it reaches the inner channel.
        handler.getClass();
        this.channel.invokeOnClose(handler);
    }

    public boolean isClosedForReceive() {
        return this.channel.isClosedForReceive();
    }

    public boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    public boolean isEmpty() {
        return this.channel.isEmpty();
    }

    @Override
    public ChannelIterator iterator() {
        return this.channel.iterator();
    }

    public boolean offer(Object obj) {
        return this.channel.offer(obj);
    }

    public Object poll() {
        return this.channel.poll();
    }

    public Object receive(Continuation continuation) {
        return this.channel.receive(continuation);
    }

    public Object receiveCatching_JP2dKIU(Continuation continuation) {
        // The inner result is returned as is, including COROUTINE_SUSPENDED when the receive has
        // to wait.
        Object objReceiveCatching_JP2dKIU = this.channel.receiveCatching_JP2dKIU(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objReceiveCatching_JP2dKIU;
    }

    public Object receiveOrNull(Continuation continuation) {
        return this.channel.receiveOrNull(continuation);
    }

    public Object send(Object obj, Continuation continuation) {
        return this.channel.send(obj, continuation);
    }

    public Object tryReceive_PtdJZtk() {
        return this.channel.tryReceive_PtdJZtk();
    }

    @Override
    public Object trySend_JP2dKIU(Object obj) {
        Object objTrySend_JP2dKIU = this.channel.trySend_JP2dKIU(obj);
        // A send that neither succeeded nor hit a closed channel means the buffer overflowed
        if (!ChannelResult.isSuccess_impl(objTrySend_JP2dKIU) && !ChannelResult.isClosed_impl(objTrySend_JP2dKIU)) {
            // After this close, further sends fail as closed. Receivers can still drain the
            // buffered elements and then see this exception as the cause.
            close(new ChannelOverflowException("Channel overflowed"));
        }
        // The caller gets the original failed result, not a closed one, even though the channel is
        // now closed.
        return objTrySend_JP2dKIU;
    }
}
