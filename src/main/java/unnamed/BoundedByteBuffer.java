/*
 * Wraps a ByteStream in a growable in-memory array that is filled lazily, so absolute reads
 * (readBytes) and a sequential cursor (readByte, readChunk) are served from the same bytes. Every
 * read first calls ensureFilled to pull only as much as it needs from the source, then copies out
 * of buffer, never past filledLength. readPosition is the only cursor: flush rewinds it to zero
 * and keeps the buffered data, while close drops the buffer and closes or shuts down the source.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class BoundedByteBuffer implements ByteReaderSource {
    public final ByteStream source;
    public final long totalLength;
    public byte[] buffer;
    public int filledLength;
    public int readPosition;

    public BoundedByteBuffer(ByteStream source) {
        this.source = source;
        long length = source.length;
        // A length of Long.MAX_VALUE is taken as 2147483647, the largest size an int-indexed array
        // can hold. Any other length above that is rejected just below.
        this.totalLength = length == Long.MAX_VALUE ? 2147483647L : length;
        if (this.totalLength > 2147483647L) {
            DispatchHelper.throwLv4WithCause(IndexMath.concatLong(this.totalLength, "Content of ", " bytes exceeds the supported maximum of 2147483647."), null);
            throw null;
        }
        this.buffer = new byte[0];
    }

    /**
     * Releases the buffered bytes, then closes an AutoCloseable source. An ExecutorService source
     * that is not the common pool is shut down and awaited in one-day steps. The first interrupt
     * escalates to shutdownNow, and the thread's interrupt flag is restored at the end.
     */
    @Override
    public final void close() throws Exception {
        this.buffer = new byte[0];
        ByteStream source = this.source;
        if (source instanceof AutoCloseable) {
            source.close();
            return;
        }
        if (!((Object) source instanceof ExecutorService)) {
            EnumConversionErrors.throwIllegalArgument();
            return;
        }
        ExecutorService executorService = (ExecutorService) (Object) source;
        if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        while (!terminated) {
            try {
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    // Reads from the source until at least position bytes are buffered or the source runs short.
    public final void ensureFilled(int position) {
        while (this.filledLength < position) {
            byte[] buffer = this.buffer;
            // The buffer grows by doubling or by 65535 bytes, whichever is larger, but the read
            // target never exceeds position. For example, an empty buffer with position 10 gives
            // targetSize min(10, 65535) = 10, while the array is allocated at max(10, 65535) =
            // 65535 bytes.
            int targetSize = (int) Math.min(position, Math.max((long) buffer.length << 1, buffer.length + 65535L));
            if (targetSize > this.buffer.length) {
                this.buffer = Arrays.copyOf(this.buffer, Math.max(targetSize, this.buffer.length + 65535));
            }
            byte[] bytesRead = source.read(targetSize - this.filledLength);
            ListUtils.copyInto(this.filledLength, 0, bytesRead, 0, this.buffer, 12);
            this.filledLength += bytesRead.length;
            // A read that comes back short is taken as the end of the source, so the loop stops
            // and filledLength may stay below position.
            if (this.filledLength < targetSize) {
                return;
            }
        }
    }

    @Override
    public final byte[] readBytes(int position, int length) {
        if (position < 0) {
            CoroutineErrors.fail(StringFormats.format(position, "Offset must not be negative: "));
            return null;
        }
        if (length <= 0) {
            CoroutineErrors.fail(StringFormats.format(length, "Length must be positive: "));
            return null;
        }
        // The end is computed in long and clamped, so position + length cannot overflow int. The
        // result is shorter than length if the data ends first, and empty if position lies beyond
        // it.
        int end = (int) Math.min((long) position + (long) length, 2147483647L);
        ensureFilled(end);
        if (position >= this.filledLength) {
            return new byte[0];
        }
        return ListUtils.copyOfRange(position, Math.min(end, this.filledLength), this.buffer);
    }

    @Override
    public final void flush() {
        this.readPosition = 0;
    }

    @Override
    public final Byte readByte() {
        // At the end of the data this returns null instead of throwing. The cursor advances only
        // when a byte is returned.
        ensureFilled(this.readPosition + 1);
        if (this.readPosition >= this.filledLength) {
            return null;
        }
        byte b = this.buffer[this.readPosition];
        this.readPosition++;
        return Byte.valueOf(b);
    }

    @Override
    public final long length() {
        return this.totalLength;
    }

    @Override
    public final byte[] readChunk(int count) {
        if (count < 0) {
            CoroutineErrors.fail(StringFormats.format(count, "Count must not be negative: "));
            return null;
        }
        int end = (int) Math.min((long) this.readPosition + (long) count, 2147483647L);
        ensureFilled(end);
        if (this.readPosition >= this.filledLength) {
            return new byte[0];
        }
        byte[] bytesCopyOfRange = ListUtils.copyOfRange(this.readPosition, Math.min(end, this.filledLength), this.buffer);
        // The cursor moves by the bytes actually returned, which can be fewer than count. A count
        // of zero is accepted, unlike a length of zero in readBytes.
        this.readPosition += bytesCopyOfRange.length;
        return bytesCopyOfRange;
    }
}
