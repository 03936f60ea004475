/*
 * Writes a body in HTTP/1.1 chunked transfer encoding onto the writer's underlying sink. Each
 * non-empty write becomes one chunk. Close sends the terminating chunk, flushes, detaches the
 * timeout and advances the writer's state. After close, a write reports an illegal state, while
 * flush and a repeated close return at once.
 */
package unnamed;

public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final HttpExchangeWriter outer;
    public final DelegatingTimeout timeout;

    public ChunkedSink(HttpExchangeWriter outer) {
        this.outer = outer;
        timeout = new DelegatingTimeout(((PollingOptions) outer.carrier.sink).downstream.timeout());
    }

    @Override
    public final void write(long byteCount, Buffer3 source) {
        if (!closed) {
            // Empty writes are skipped because a zero-size chunk marks the end of the body to the
            // reader.
            if (byteCount == 0L) {
                return;
            }
            PollingOptions sink = (PollingOptions) outer.carrier.sink;
            if (!sink.closed) {
                // Chunk header: size in hex, then CRLF, the data, and a trailing CRLF.
                sink.buffer.writeHexadecimal(byteCount);
                // Example: a 26-byte write sends the hex size of 26, CRLF, the 26 bytes taken from
                // source, then CRLF.
                sink.emit();
                sink.writeUtf8("\r\n");
                sink.writeFrom(byteCount, source);
                sink.writeUtf8("\r\n");
                return;
            }
            CoroutineErrors.illegalState("closed");
            return;
        }
        CoroutineErrors.illegalState("closed");
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        // Terminating zero-length chunk.
        ((PollingOptions) outer.carrier.sink).writeUtf8("0\r\n\r\n");
        ((PollingOptions) outer.carrier.sink).flush();
        // IoTimeout.NONE is put in place before the old delegate is cleared, so this sink no
        // longer reaches the cleared timeout.
        DelegatingTimeout timeoutRef = this.timeout;
        IoTimeout delegate = timeoutRef.delegate;
        timeoutRef.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        outer.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (closed) {
            return;
        }
        ((PollingOptions) outer.carrier.sink).flush();
    }

    @Override
    public final IoTimeout getTimeout() {
        return timeout;
    }
}
