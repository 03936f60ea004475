/*
 * Describes a single tag by number, name and directory. The two byte-coded constructors turn the
 * code into a field-type singleton and a trailing int for the parent class, and the third passes
 * every value through as given.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

/**
 * Metadata for a single EXIF Tag.
 *
 */
public class ExifTagInfo extends Tag2 {
    /**
     * Count is fixed at 1 and the item count at null. Codes 6, 7, 9, 10, 12, 14 and 17 give 96,
     * all others 32, so code 16 gets UnsignedShortFormat yet still 32. Example: code 1 gives
     * DefaultFieldType and 32.
     */
    public ExifTagInfo(
            int tag,
            String name,
            TiffDirectoryType directoryType,
            byte signedByte
    ) {
        super(
                tag,
                name,
                switch (signedByte) {
                    case 6 -> EmptyBytes.INSTANCE;
                    case 7 -> LongFieldType.INSTANCE;
                    case 9 -> SignedByteFieldType.INSTANCE;
                    case 10 -> SignedShortFieldType.INSTANCE;
                    case 12 -> SignedLongFieldType.INSTANCE;
                    case 14 -> DoubleFieldType.INSTANCE;
                    case 16 -> UnsignedShortFormat.INSTANCE;
                    case 17 -> FloatFieldType.INSTANCE;
                    default -> DefaultFieldType.INSTANCE;
                },
                1,
                directoryType,
                null,
                switch (signedByte) {
                    case 6, 7, 9, 10, 12, 14, 17 -> 96;
                    default -> 32;
                });
    }

    /**
     * Here the caller gives the count and the trailing value is always 96. Only codes 5, 15 and 18
     * have their own types; 15 shares DoubleFieldType with code 14 above.
     */
    public ExifTagInfo(
            int tag,
            String name,
            int count,
            TiffDirectoryType directoryType,
            byte signedByte
    ) {
        super(
                tag,
                name,
                switch (signedByte) {
                    case 5 -> RationalFieldType.INSTANCE;
                    case 15 -> DoubleFieldType.INSTANCE;
                    case 18 -> UnsignedShortFormat.INSTANCE;
                    default -> DefaultFieldType.INSTANCE;
                },
                count,
                directoryType,
                null,
                96);
    }

    public ExifTagInfo(int tag, String name, BinaryValueType format, int c, TiffDirectoryType dt, Integer itemCount, int watItIs) {
        super(tag, name, format, c, dt, itemCount, watItIs);
    }
}
