/*
 * Value object for one JPEG marker segment: its position, its full 16-bit marker code and its
 * length. Equality compares all three fields and the hash mixes all three, so equal segments hash
 * alike. toString maps each marker from 0xFFC0 to 0xFFEF, and the comment marker 0xFFFE, to its
 * standard name. Any other marker falls back to hex digits. The text starts with the decimal
 * offset and " = ", and appendAndBuild finishes it with the length.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

public final class JpegSegment {
    /**
     * The constructor stores each value as given and validates none of them.
     */
    public final long offset;
    /**
     * Holds the full two-byte code, for example 65496 (0xFFD8), not just its second byte;
     * toString's switch depends on that.
     */
    public final int marker;
    public final long length;

    public JpegSegment(long offset, int marker, long length) {
        this.offset = offset;
        this.marker = marker;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof works as an exact type check, and a null argument
        // fails it.
        if (!(other instanceof JpegSegment)) {
            return false;
        }
        JpegSegment jpegSegment = (JpegSegment) other;
        if (this.offset != jpegSegment.offset || this.marker != jpegSegment.marker || this.length != jpegSegment.length) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses all three fields, matching equals. The offset's hash is multiplied by 31 before it
        // is combined with the marker, and the length's hash is added last.
        return Long.hashCode(this.length) + TextUtils2.hashCombine(this.marker, Long.hashCode(this.offset) * 31, 31);
    }

    @Override
    public final String toString() {
        String str;
        ByteOrder byteOrder = JpegConstants.BYTE_ORDER;
        // The named cases cover every value from 65472 to 65519 without a gap, plus 65534. Values
        // such as 65520 to 65533 go to the hex default.
        switch (this.marker) {
            case 65472:
                str = "SOF0 (Start of Frame, Baseline DCT)";
                break;
            case 65473:
                str = "SOF1 (Start of Frame, Extended Sequential DCT)";
                break;
            case 65474:
                str = "SOF2 (Start of Frame, Progressive DCT)";
                break;
            case 65475:
                str = "SOF3 (Start of Frame, Lossless (sequential))";
                break;
            case 65476:
                str = "DHT (Define Huffman Table)";
                break;
            case 65477:
                str = "SOF5 (Start of Frame, Differential sequential DCT)";
                break;
            case 65478:
                str = "SOF6 (Start of Frame, Differential progressive DCT)";
                break;
            case 65479:
                str = "SOF7 (Start of Frame, Differential lossless (sequential))";
                break;
            case 65480:
                str = "JPG (JPEG Extensions)";
                break;
            case 65481:
                str = "SOF9 (Start of Frame, Extended sequential DCT, Arithmetic coding)";
                break;
            case 65482:
                str = "SOF10 (Start of Frame, Progressive DCT, Arithmetic coding)";
                break;
            case 65483:
                str = "SOF11 (Start of Frame, Lossless (sequential), Arithmetic coding)";
                break;
            case 65484:
                str = "DAC (Define Arithmetic Coding)";
                break;
            case 65485:
                str = "SOF13 (Start of Frame, Differential sequential DCT, Arithmetic " + "coding)";
                break;
            case 65486:
                str = "SOF14 (Start of Frame, Differential progressive DCT, Arithmetic " + "coding)";
                break;
            case 65487:
                str = "SOF15 (Start of Frame, Differential lossless (sequential), " + "Arithmetic coding)";
                break;
            case 65488:
                str = "RST0 (Restart Marker)";
                break;
            case 65489:
                str = "RST1 (Restart Marker)";
                break;
            case 65490:
                str = "RST2 (Restart Marker)";
                break;
            case 65491:
                str = "RST3 (Restart Marker)";
                break;
            case 65492:
                str = "RST4 (Restart Marker)";
                break;
            case 65493:
                str = "RST5 (Restart Marker)";
                break;
            case 65494:
                str = "RST6 (Restart Marker)";
                break;
            case 65495:
                str = "RST7 (Restart Marker)";
                break;
            case 65496:
                str = "SOI (Start of Image)";
                break;
            case 65497:
                str = "EOI (End of Image)";
                break;
            case 65498:
                str = "SOS (Start of Scan)";
                break;
            case 65499:
                str = "DQT (Define Quantization Table)";
                break;
            case 65500:
                str = "DNL (Define Number of Lines)";
                break;
            case 65501:
                str = "DRI (Define Restart Interval)";
                break;
            case 65502:
                str = "DHP (Define Hierarchical Progression)";
                break;
            case 65503:
                str = "EXP (Expand Reference Component)";
                break;
            case 65504:
                str = "APP0 (Application Segment, JFIF)";
                break;
            case 65505:
                str = "APP1 (Application Segment, EXIF & XMP)";
                break;
            case 65506:
                str = "APP2 (Application Segment, ICC & FlashPix)";
                break;
            case 65507:
                str = "APP3 (Application Segment)";
                break;
            case 65508:
                str = "APP4 (Application Segment)";
                break;
            case 65509:
                str = "APP5 (Application Segment)";
                break;
            case 65510:
                str = "APP6 (Application Segment)";
                break;
            case 65511:
                str = "APP7 (Application Segment)";
                break;
            case 65512:
                str = "APP8 (Application Segment)";
                break;
            case 65513:
                str = "APP9 (Application Segment)";
                break;
            case 65514:
                str = "APP10 (Application Segment)";
                break;
            case 65515:
                str = "APP11 (Application Segment)";
                break;
            case 65516:
                str = "APP12 (Application Segment, Ducky)";
                break;
            case 65517:
                str = "APP13 (Application Segment, IPTC)";
                break;
            case 65518:
                str = "APP14 (Application Segment)";
                break;
            case 65519:
                str = "APP15 (Application Segment)";
                break;
            case 65534:
                str = "COM (Comment)";
                break;
            default: {
                // unknown marker: render it as a hex number
                short value = (short) this.marker;
                HexFormat format = HexFormat.Default;
                int[] digitTable = HexExtensions.DIGIT_TABLE;
                String digits;
                // The digit case follows the format's upperCase flag.
                if (format.upperCase) {
                    digits = "0123456789ABCDEF";
                } else {
                    digits = "0123456789abcdef";
                }
                HexNumberFormat numberFormat = format.number;
                // With digitsOnly set, the four nibbles are written from high to low; for example,
                // 65281 gives f, f, 0, 1 in the chosen case. Otherwise formatNumber applies the
                // format's other number options.
                if (numberFormat.digitsOnly) {
                    char[] chars = {digits.charAt(value >> 12 & 0xf), digits.charAt(value >> 8 & 0xf), digits.charAt(value >> 4 & 0xf),
                            digits.charAt(value & 0xf)};
                    str = new String(chars);
                    break;
                }
                str = HexExtensions.formatNumber(value, numberFormat, digits, 16);
                break;
            }
        }
        // For example, offset 2, marker 65496 and length 0 build "2 = SOI (Start of Image) ["
        // before appendAndBuild adds the length and " bytes]".
        return TextUtils2.appendAndBuild(new StringBuilder().append(this.offset).append(" = ").append(str).append(" ["), this.length, " bytes]");
    }
}
