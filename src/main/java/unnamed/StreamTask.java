/*
 * Packs one of two deferred actions into a Function0, chosen by which constructor set kind. Kind 0
 * cancels a stream on a FrameWriter and returns Unit. Kind 1 builds a mismatch message from an
 * ExpectedValue and a slice of text, reusing streamId and count as start index and length.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamTask
        implements Function0 {
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final int streamId;
    public final int count;

    public StreamTask(FrameWriter owner, int streamId, Buffer3 payload, int count, boolean z) {
        kind = 0;
        this.owner = owner;
        this.streamId = streamId;
        this.payload = payload;
        this.count = count;
    }

    public StreamTask(ExpectedValue owner, CharSequence payload, int streamId, int count) {
        kind = 1;
        this.owner = owner;
        this.payload = payload;
        this.streamId = streamId;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FrameWriter owner = (FrameWriter) this.owner;
                int streamId = this.streamId;
                Buffer3 payload = (Buffer3) this.payload;
                int count = this.count;
                try {
                    if (false)
                        throw (IOException) null;
                    owner.observer.getClass();
                    // Discards count payload bytes, sends a CANCEL reset, then drops the stream
                    // from pushRequests while holding the owner's lock. An IOException in this
                    // sequence is ignored and Unit is still returned.
                    payload.skip(count);
                    owner.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (owner) {
                        owner.pushRequests.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            default:
                ExpectedValue owner1 = (ExpectedValue) this.owner;
                CharSequence payload1 = (CharSequence) this.payload;
                int streamId2 = this.streamId;
                int count1 = this.count;
                // The slice covers count + 1 characters from streamId: with streamId 4 and count
                // 2, it takes characters 4 to 6.
                return "Expected " + owner1.description +
                        " but got " + payload1.subSequence(streamId2, count1 + streamId2 + 1).toString();
        }
    }
}
