/*
 * Record of an MP4 box: header, file offset, declared size fields and payload, with its bytes
 * produced lazily on the first getData. The constructor derives totalSize from an explicit
 * override, the payload length or the 64-bit large size, and fails on a size of 1 with no large
 * size.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

public class Mp4Box {
	public final SegmentKey header;
	public final long offset;
	public final long size;
	public final BoxPayload payload;
	public final Long largeSize;
	public final Lazy lazyData;
	public final long totalSize;

	public Mp4Box(SegmentKey header, long offset, long size, Long largeSize, byte[] data, Long size2) {
		this(header, offset, size, largeSize, new ByteArrayPayload(data), size2);
	}

	public Mp4Box(SegmentKey header, long offset, long size, Long largeSize, BoxPayload data, Long size2) {
		header.getClass();
		this.header = header;
		this.offset = offset;
		this.size = size;
		this.largeSize = largeSize;
		this.payload = data;
		KindedCallback precomputed = new KindedCallback(this, (byte)12);
		this.lazyData = LazyKt.lazy(precomputed);
		// A size of 0 runs to the end of the payload; a size of 1 means the 64-bit large size is used.
		if (size2 != null) {
			// An explicit size2 wins over every size rule below.
			this.totalSize = size2.longValue();
		} else if (size == 0L) {
			// Example: size 0 with a 100-byte payload gives totalSize 108.
			this.totalSize = data.getLength() + 8L;
		} else if (size == 1L && largeSize != null) {
			this.totalSize = largeSize.longValue();
		} else if (size == 1L) {
			// A size of 1 without largeSize is rejected through CoroutineErrors.fail, so no box is
			// built.
			CoroutineErrors.fail("Box ", header, " has size 1, but no largesize.");
			throw null;
		} else {
			this.totalSize = size;
		}
	}

	/**
	 * The first call runs the lazy initializer built around this box; later calls return the same
	 * array.
	 */
	public final byte[] getData() {
		return (byte[])lazyData.getValue();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Box '");
		builder.append(this.header);
		builder.append("' @");
		builder.append(this.offset);
		builder.append(" (");
		builder.append(this.totalSize);
		builder.append(" bytes)");
		return builder.toString();
	}
}
