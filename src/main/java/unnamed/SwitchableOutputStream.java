/*
 * Adapts one of three sinks to OutputStream. The constructor fixes kind 0 for a ByteBuffer, 1 for
 * a PollingOptions and 2 for a FileOutputStream. Every override switches on kind and casts target
 * to match, so kind and target must stay paired. Bytes go into the ByteBuffer with put, into the
 * PollingOptions buffer followed by emit, or straight to the file.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class SwitchableOutputStream extends OutputStream {
    public final byte kind;
    public final Object target;

    public SwitchableOutputStream(ByteBuffer target) {
        super();
        kind = 0;
        this.target = target;
    }

    public SwitchableOutputStream(PollingOptions target) {
        super();
        kind = 1;
        this.target = target;
    }

    public SwitchableOutputStream(FileOutputStream target) {
        super();
        kind = 2;
        target.getClass();
        this.target = target;
    }

    private final void onWrite() {}

    @Override
    public final void close() throws IOException {
        // Kind 1 closes the PollingOptions, kind 2 leaves the FileOutputStream open, and kind 0
        // falls through to OutputStream.close, which does nothing.
        switch (kind) {
            case 1:
                ((PollingOptions) target).close();
                return;
            case 2:
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public final void flush() throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                {
                    PollingOptions options = (PollingOptions) target;
                    // A closed PollingOptions is not flushed, so flushing after close is accepted
                    // silently.
                    if (!options.closed) {
                        options.flush();
                    }
                    return;
                }
            case 2:
                ((FileOutputStream) target).flush();
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                // Only kind 1 overrides the description, naming the wrapped PollingOptions.
                return (PollingOptions) target + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] array) throws IOException {
        switch (kind) {
            case 2:
                {
                    array.getClass();
                    ((FileOutputStream) target).write(array);
                    return;
                }
            default:
                // OutputStream.write(byte[]) forwards to write(array, 0, array.length), so kinds 0
                // and 1 reach the three-argument method below.
                super.write(array);
                return;
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // put throws BufferOverflowException when the buffer has no room left.
            case 0:
                {
                    ((ByteBuffer) target).put((byte) oneByte);
                    return;
                }
            case 1:
                {
                    PollingOptions options = (PollingOptions) target;
                    // After close, writes go to CoroutineErrors.illegalState with "closed" instead
                    // of the buffer. Otherwise each byte is emitted right after it is buffered.
                    if (!options.closed) {
                        options.buffer.writeByte((byte) oneByte);
                        options.emit();
                    } else {
                        CoroutineErrors.illegalState("closed");
                    }
                    return;
                }
            default:
                ((FileOutputStream) target).write(oneByte);
                return;
        }
    }

    @Override
    public final void write(byte[] array, int offset, int length) {
        // Any throwable, including a checked IOException from the file, is rethrown through
        // rethrow, because this signature declares no exceptions.
        try {
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    {
                        ((ByteBuffer) target).put(array, offset, length);
                        return;
                    }
                case 1:
                    {
                        array.getClass();
                        PollingOptions options = (PollingOptions) target;
                        if (!options.closed) {
                            options.buffer.write(array, offset, length);
                            options.emit();
                        } else {
                            CoroutineErrors.illegalState("closed");
                        }
                        return;
                    }
                default:
                    {
                        array.getClass();
                        ((FileOutputStream) target).write(array, offset, length);
                        return;
                    }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates
        // unchanged and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
