/*
 * Outgoing body backed by a byte array. It reports the given length and content type, and writeTo
 * copies the first length bytes into the target's buffer unless that target is already closed.
 */
package unnamed;

public final class ByteArrayContent extends OutgoingBody {
    public final int length;

    public ByteArrayContent(ContentType source, int length, byte[] data) {
        this.source = source;
        this.length = length;
        this.data = data;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final ContentType contentType() {
        return this.source;
    }

    @Override
    public final void writeTo(PollingOptions input) {
        if (input.closed) {
            Errors.illegalState("closed");
            return;
        }
        // Only data[0, length) is written. emitCompleteSegments then pushes out whatever whole
        // segments the buffer now holds.
        input.buffer.write(this.data, 0, this.length);
        input.emitCompleteSegments();
    }
    public final ContentType source;
    public final byte[] data;
}
