/*
 * Adapts a java.io.InputStream to ClosableSource by reading straight into the tail segment of a
 * Buffer3. read checks the timeout, takes a tail segment with at least one free byte, and copies
 * no more than the remaining segment space or byteCount. It then advances the segment limit and
 * the buffer size together. close and getTimeout delegate to the stream and the stored timeout,
 * and every throwable leaves read unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ClosableSource {
    public final InputStream input;
    public final SourceTimeout timeout;

    public InputStreamSource(InputStream input, SourceTimeout timeout) {
        // getClass() serves as a null check, so a null stream fails here at construction.
        input.getClass();
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(long byteCount, Buffer3 sink) {
        try {
            sink.getClass();
            // A zero request returns 0 without checking the timeout or touching the stream.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount >= 0L) {
                try {
                    // The timeout is checked before each read, so an expired timeout throws before
                    // any bytes are copied.
                    this.timeout.throwIfReached();
                    BufferSegment tail = sink.writableSegment(1);
                    // Segments hold 8192 bytes. For example, a tail with limit 8000 and a
                    // byteCount of 1000 copies at most 192 bytes.
                    int maxToCopy = (int) Math.min(byteCount, (long) (8192 - tail.limit));
                    int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
                    if (bytesRead == -1) {
                        // At end of stream, a tail that holds no unread bytes (pos equals limit)
                        // is popped and recycled, so the buffer is not left with an empty segment.
                        // The method then returns -1.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }

                        return -1L;
                    } else {
                        // The limit and the size advance together, so size stays equal to the
                        // bytes held across the segments.
                        tail.limit += bytesRead;
                        long size = sink.size;
                        long count = (long) bytesRead;
                        sink.size = size + count;
                        return count;
                    }
                } catch (AssertionError e) {
                    // Only assertion errors recognised by isWrappedIoError become IOException; any
                    // other AssertionError propagates unchanged.
                    if (OkioLogging.isWrappedIoError(e)) {
                        throw new IOException(e);
                    } else {
                        throw e;
                    }
                }
            } else {
                // Negative counts are reported through illegalArgument with a message that
                // includes the value.
                CoroutineErrors.illegalArgument(TextJoin.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
        } catch (Throwable thrown) {
            // Everything thrown above, including the IOException built in this method, is rethrown
            // as-is without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final SourceTimeout getTimeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown. The RuntimeException return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
