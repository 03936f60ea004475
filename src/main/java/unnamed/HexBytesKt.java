/*
 * Byte-array helpers for hex parsing and formatting, UTF-8 decoding with a labelled error, and
 * bounded slicing, zero search and prefix matching. DEFAULT_FORMAT is built once in the static
 * initializer. It starts from the library byte-format defaults and replaces only the byte prefix
 * and the separator between bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class HexBytesKt {

    public static final HexFormat DEFAULT_FORMAT;

    static {
        HexFormat format = null;
        boolean upperCase = HexFormat.DEFAULT.upperCase;
        BytesHexFormatBuilder builder = new BytesHexFormatBuilder();
        BytesHexFormat defaults = BytesHexFormat.DEFAULT;
        // Every byte-format default is copied first, so the 0x prefix and the comma-space
        // separator are the only fields that differ.
        builder.bytesPerLine = defaults.bytesPerLine;
        builder.bytesPerGroup = defaults.bytesPerGroup;
        builder.groupSeparator = defaults.groupSeparator;
        builder.byteSeparator = defaults.byteSeparator;
        builder.bytePrefix = defaults.bytePrefix;
        builder.byteSuffix = defaults.byteSuffix;
        // The prefix and the separator are each checked for LF and CR before use. Both literals
        // here pass, so the constructor branch is taken with the default number format.
        if (!StringSearch.containsChar("0x", '\n') && !StringSearch.containsChar("0x", '\r')) {
            builder.bytePrefix = "0x";
            if (!StringSearch.containsChar(", ", '\n') && !StringSearch.containsChar(", ", '\r')) {
                builder.byteSeparator = ", ";
                format = new HexFormat(false, new BytesHexFormat(builder.bytesPerLine, builder.bytesPerGroup, (String) builder.groupSeparator, (String) builder.byteSeparator, (String) builder.bytePrefix, (String) builder.byteSuffix),
                        NumberHexFormat.DEFAULT);
            } else {
                ArgumentChecks.fail("LF and CR characters are prohibited in byteSeparator, but was , ");
            }
        } else {
            ArgumentChecks.fail("LF and CR characters are prohibited in bytePrefix, but was 0x");
        }
        DEFAULT_FORMAT = format;
    }

    public static final byte[] hexToBytes(String hex) {
        PackageMapper.checkWindow(2, 2);
        // Split into two-character chunks.
        int length = hex.length();
        // Example: "0a1" has length 3, so chunkCount is 1 and remainder is 1, giving capacity 2
        // for the chunks "0a" and "1".
        int chunkCount = length / 2;
        int remainder = length % 2 == 0 ? 0 : 1;
        ArrayList<String> chunks = new ArrayList<>(chunkCount + remainder);
        int end;
        for (int start = 0; start >= 0 && start < length; start = end) {
            end = start + 2;
            // The end is clipped to the string length, so an odd-length input ends in a
            // one-character chunk, and an empty input yields no chunks and an empty array.
            CharSequence chunk = hex.subSequence(start, end >= 0 && end <= length ? end : length);
            chunks.add(chunk.toString());
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chunks, 10));
        for (String str : chunks) {
            AbstractTokenBase.checkRadix(16);
            // Each chunk is parsed in base 16 and then narrowed to a byte, so "ff" becomes -1. A
            // non-hex chunk makes parseInt throw NumberFormatException.
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(str, 16)));
        }
        return CollectionUtils.toByteArray(arrayList);
    }

    public static final String decodeUtf8(String fieldName, byte[] bytes) {
        try {
            
            // fieldName appears only in the error, e.g. "Invalid UTF-8 in title.", which wraps
            // whatever exception decoding raised.
            return StringDecoding.decodeToStringDefault(0, bytes, 0, 3);
        } catch (Exception e) {

            DispatchHelper.throwLv4WithCause(TextUtils2.concat3("Invalid UTF-8 in ", fieldName, "."), e);
            return null;
        }
    }

    public static final byte[] dropBytes(int i, byte[] bytes) {
        // An index at or past the end gives an empty array, and a negative index is clamped to 0,
        // which copies the whole array.
        if (i >= bytes.length) {

            return new byte[0];
        }
        return ArraysKt.sliceArray(bytes, RangesKt.until(i < 0 ? 0 : i, bytes.length));
    }

    public static final int indexOfZero(int offset, byte[] bytes) {
        int range = bytes.length;
        // Returns the index of the first zero byte at or after offset, or -1 if there is none.
        for (int i = offset; i < range; i++) {

            if (bytes[i] == 0) {

                return i;
            }
        }
        return -1;
    }

    public static final boolean regionMatches(int index, int length, byte[] tbytes, byte[] ostring) {
        // The check is done in long so index + length cannot overflow int. Either array being too
        // short gives false instead of an index error.
        long longLength = length;
        if (tbytes.length < index + longLength || ostring.length < longLength) {

            return false;
        }
        for (int i = 0; i < length; i++) {

            if (tbytes[index + i] != ostring[i]) {

                return false;
            }
        }
        return true;
    }
    public static final byte[] sliceBytes(int fromIndex, int length, byte[] bytes) {
        // The end is computed in long and capped at the array length, so an overlong request
        // returns just the tail. For example, fromIndex 2 and length 10 on 5 bytes slices 2 until
        // 5.
        long range = (long) fromIndex + length;
        long range2 = bytes.length;
        return ArraysKt.sliceArray(bytes, RangesKt.until(fromIndex, (int) (range > range2 ? range2 : range)));
    }

    public static final boolean startsWithBytes(byte[] tbytes, byte[] prefix) {
        // The prefix is boxed into a list so it goes through the same matcher as patterns with
        // wildcards.
        return startsWithPattern(tbytes, ArraysKt.toList(prefix));
    }

    public static final boolean startsWithPattern(byte[] tbytes, List pattern) {
        // A pattern longer than the array can never match.
        if (pattern.size() > tbytes.length) {

            return false;
        }
        int length = pattern.size();
        for (int i = 0; i < length; i++) {

            // A null entry matches any byte.
            if (pattern.get(i) != null) {
                Byte expected = (Byte) pattern.get(i);
                if (expected == null || tbytes[i] != expected.byteValue()) {

                    return false;
                }
            }
        }
        return true;
    }

    public static final String toHexDigits(byte value) {
        HexFormat hexFormat = HexFormat.DEFAULT;
        int[] digitTable = HexEncoding.digitTable;

        hexFormat.getClass();
        String str = hexFormat.upperCase ? "0123456789ABCDEF" : "0123456789abcdef";
        NumberHexFormat numberFormat = hexFormat.numberFormat;
        if (numberFormat.plainDigits) {
            // Each nibble indexes the digit string. For the byte -89 (0xA7), (value >> 4) & 15 is
            // 10 and value & 15 is 7, giving "a7" or "A7".
            return new String(new char[]{str.charAt((value >> 4) & 15), str.charAt(value & 15)});
        }
        // When plain digits are off, formatNumber applies the number format's remaining options
        // over 8 bits.
        return HexEncoding.formatNumber(value, numberFormat, str, 8);
    }

    public static final String toHexString(byte[] bytes) {
        HexFormat hexFormat = HexFormat.DEFAULT;
        // This uses the library default format, not DEFAULT_FORMAT with its prefix and separator.
        return HexEncoding.toHexString(bytes, HexFormat.DEFAULT);
    }
}
