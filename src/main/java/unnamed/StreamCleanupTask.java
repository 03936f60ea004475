/*
 * Deferred action whose id decides what to do with a target and an int. Id 0 passes the int to a
 * one-argument lambda. Id 1 removes a stream id from a FrameWriter's pendingStreams under the
 * writer's lock. Id 2 calls update on a CounterTarget with the int minus one. Any other id looks
 * up an entry by index. The target is stored as Object and cast in each branch, so its type must
 * match the id.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCleanupTask implements Function0 {
    public final byte id;
    public final Object target;
    public final int value;

    public StreamCleanupTask(Object target, int value, byte id) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes id to 1, the FrameWriter branch.
     */
    public StreamCleanupTask(FrameWriter target, int value, ErrorCode code) {
        this.id = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    ((SingleArgLambda) this.target).invoke(this.value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    FrameWriter writer = (FrameWriter) this.target;
                    int streamId = this.value;
                    writer.listener.getClass();
                    // Locking on the writer makes the removal atomic with respect to other code
                    // that synchronizes on the same writer.
                    synchronized (writer) {
                        writer.pendingStreams.remove(streamId);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                ((CounterTarget) this.target).update(this.value - 1);
                return Unit.INSTANCE;
            default:
                {
                    ItemSource source = (ItemSource) this.target;
                    int index = this.value;
                    return ((IndexedStore) source.backing).entries.lookup(index);
                }
        }
    }
}
