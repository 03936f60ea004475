/*
 * Reads a start-of-frame segment body: it skips one byte named Precision, then reads height and
 * then width as shorts in JpegDefaults.BYTE_ORDER. describe labels the segment by its marker.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

/**
 * JPEG start-of-frame segment; reads the image height and width.
 */
public final class JpegStartOfFrameDirectory extends InterpolatorAxis {
    public final int width;
    public final int height;

    public JpegStartOfFrameDirectory(final int marker, final byte[] bytes) {
        super(marker, (byte) 3);
        final ByteArrayCursor reader = new ByteArrayCursor(bytes);
        CommonUtils4.skipBytes(reader, "Precision", 1);
        final ByteOrder byteOrder = JpegDefaults.BYTE_ORDER;
        // Height precedes width in the data, so these two reads must stay in this order.
        this.height = CommonUtils4.readShort(reader, "Height", byteOrder);
        this.width = CommonUtils4.readShort(reader, "Width", byteOrder);
    }

    @Override
    public String describe() {
        final int marker = this.marker;
        // The SOF number is the marker's offset from 0xFFC0; marker 0xFFC2 gives 2.
        final int markerCode = marker - 0xFFC0;
        return TextUtils2.concatTwoIntsStrings("SOFN (SOF", markerCode, ") (", marker, ")");
    }
}
