package unnamed;

/**
 * Sink that discards everything written to it. close and flush do nothing, and timeout reports
 * TimeoutPolicy.NONE.
 */
public final class NoOpSink implements ByteSink {
    @Override
    public final void write(long ignored, Buffer3 source) {
        // Skipping consumes the requested bytes, so the source advances exactly as if they had
        // been written somewhere.
        source.skip(ignored);
    }

    @Override
    public final void close() {

    }

    @Override
    public final void flush() {

    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }
}
