/*
 * A DataSource wrapper that serves bytes held in its own buffer first and reads from upstream only
 * once nothing is buffered. The static block loads a native library when the class is first
 * initialized.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class PeekingDataSource implements DataSource {
    public int bufferedCount;
    public byte[] buffer;
    public final DataSource upstream;

    static {
        Util.loadLibrary("media3.extractor");
    }

    public PeekingDataSource(DataSource upstream) {
        this.upstream = upstream;
        this.buffer = new byte[65536];
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws InterruptedIOException, WrappedException2 {
        int bytesRead = 0;
        if (this.bufferedCount != 0) {
            // At most length bytes are served from the front of the buffer. For example, 100
            // buffered with length 40 copies 40 and leaves 60.
            bytesRead = Math.min(this.bufferedCount, length);
            System.arraycopy(this.buffer, 0, target, offset, bytesRead);
            this.bufferedCount -= bytesRead;
            // Move the remaining bytes to the front, shrinking the buffer when too much of it is free.
            byte[] newBuffer = this.bufferedCount < this.buffer.length - 524288 ? new byte[this.bufferedCount + 65536] : this.buffer;
            // With a 1048576-byte array and 1000 bytes left, 1000 < 524288, so a 66536-byte array
            // is made. Otherwise the same array is reused, and System.arraycopy handles the
            // overlapping shift correctly.
            System.arraycopy(this.buffer, bytesRead, newBuffer, 0, this.bufferedCount);
            this.buffer = newBuffer;
        }
        // Upstream is read only when nothing came from the buffer, so one call never mixes
        // buffered and upstream bytes. Thread.interrupted clears the flag as it checks it, and an
        // interrupted thread gets InterruptedIOException before any upstream read.
        if (bytesRead == 0) {
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int read = this.upstream.read(target, offset, length);
            return read == -1 ? -1 : read;
        }
        return bytesRead;
    }
}
