/*
 * A peek source over a buffered upstream that copies bytes from the upstream buffer, starting at
 * its own position. It remembers the buffer's head segment and that segment's offset b, and fails
 * if either differs on a later read, because that means the upstream was read in between. Each
 * read asks upstream to hold at least position+1 bytes, copies up to byteCount of what is
 * available, and advances position.
 */
package unnamed;

public final class n98 implements ClosableSource {
    public final BufferedByteSource upstream;
    public final Buffer3 buffer;
    public boolean closed;
    public uw9 segment;
    public int segmentPos;
    public long position;

    public n98(BufferedByteSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        this.segment = buffer.head;
        // -1 marks "no head seen yet"; the segment is adopted later once the buffer has one.
        this.segmentPos = segment != null ? segment.b : -1;
    }

    @Override
    public final long read(long byteCount, Buffer3 sink) {
        Buffer3 buf;
        sink.getClass();
        if (byteCount < 0) {
            CoroutineErrors.require(StringBuilderHelper.formatLong(byteCount, "byteCount < 0: "));
            return 0;
        }
        if (!closed) {
            uw9 expectedSegment = this.segment;
            buf = this.buffer;
            if (expectedSegment != null) {
                uw9 head = buf.head;
                if (expectedSegment != head) {
                    CoroutineErrors.fail("Peek source is invalid because upstream source was used");
                    return 0;
                }
                int expectedPos = this.segmentPos;
                head.getClass();
                if (expectedPos != head.b) {
                    CoroutineErrors.fail("Peek source is invalid because upstream source was used");
                    return 0;
                }
            }
            // Zero-byte reads return only after the validity check, so an invalidated source still
            // fails on a zero-byte read.
            if (byteCount == 0) {
                return 0;
            }
            // A failed request means fewer than position+1 bytes can ever arrive, so -1 signals
            // the end. For example, at position 10 upstream must supply an 11th byte.
            long req = position + 1;
            if (!this.upstream.request(req)) {
                return -1;
            }
            // When the buffer was empty at construction, the head filled by request is recorded
            // now, so later reads can check it.
            if (this.segment == null) {
                uw9 head = buf.head;
                if (head != null) {
                    this.segment = head;
                    this.segmentPos = head.b;
                }
            }
            // For example, with buf.size 100, position 90 and byteCount 32, the copy is 10 bytes
            // and position becomes 100.
            long min = Math.min(byteCount, buf.size - position);
            this.buffer.copyTo(sink, position, min);
            position += min;
            return min;
        }
        CoroutineErrors.fail("closed");
        return 0;
    }

    @Override
    public final void close() {
        // Only this source is marked closed; the upstream stays open. Later reads fail with
        // "closed".
        this.closed = true;
    }

    @Override
    public final nlb timeout() {
        return this.upstream.timeout();
    }
}
