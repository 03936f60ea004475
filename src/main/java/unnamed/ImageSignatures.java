/*
 * Byte signature lists for recognising formats from their leading bytes. Each constant is an
 * ArrayList of Byte built once at class load; ints above 127 wrap through the byte cast, and null
 * entries are wildcards. The ftyp brand entries share one layout: four wildcard bytes, then the
 * encoded ftyp tag and the brand name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ImageSignatures {
    /**
     * Values wrap in the cast: 255 is stored as -1 and 216 as -40.
     */
    public static final ArrayList jpegSignature = toByteList(255, 216);
    public static final ArrayList gif87aSignature = toByteList(71, 73, 70, 56, 55, 97);
    public static final ArrayList gif89aSignature = toByteList(71, 73, 70, 56, 57, 97);
    public static final ArrayList pngSignature = toByteList(137, 80, 78, 71, 13, 10, 26, 10);
    public static final ArrayList tiffLeSignature = toByteList(73, 73, 42, 0);
    public static final ArrayList tiffBeSignature = toByteList(77, 77, 0, 42);
    public static final ArrayList cr2Signature = toByteList(73, 73, 42, 0, 16, 0, 0, 0, 67, 82);
    /**
     * Built from an encoded string rather than ints, so this field is a plain List instead of an
     * ArrayList.
     */
    public static final List fujiRawSignature = ArraysKt.toList(ByteConverter.encodeToBytes("FUJIFILMCCD-RAW "));
    public static final ArrayList rw2Signature = toByteList(73, 73, 85, 0);
    public static final ArrayList orfLeSignature = toByteList(73, 73, 82, 79, 8, 0);
    public static final ArrayList orfBeSignature = toByteList(77, 77, 79, 82, 0, 0);
    public static final ArrayList sr2Signature = toByteList(73, 73, 82, 83, 8, 0);
    // "RIFF", four wildcard bytes, then "WEBP"
    public static final ArrayList webpSignature = toNullableByteList(82, 73, 70, 70, null, null, null, null, 87, 69, 66, 80);
    public static final ArrayList heicBrand = ftypSignature("heic");
    public static final ArrayList mif1Brand = ftypSignature("mif1");
    public static final ArrayList msf1Brand = ftypSignature("msf1");
    public static final ArrayList heixBrand = ftypSignature("heix");
    public static final ArrayList hevcBrand = ftypSignature("hevc");
    public static final ArrayList hevxBrand = ftypSignature("hevx");
    public static final ArrayList avifBrand = ftypSignature("avif");
    public static final ArrayList avisBrand = ftypSignature("avis");
    /**
     * Three-letter brands such as crx, m4v and f4v give a shorter ftyp string than the four-letter
     * ones.
     */
    public static final ArrayList crxBrand = ftypSignature("crx");
    public static final ArrayList jxlContainerSignature = toByteList(0, 0, 0, 12, 74, 88, 76, 32, 13, 10, 135, 10);
    public static final ArrayList jxlCodestreamSignature = toByteList(255, 10);
    public static final ArrayList mp42Brand = ftypSignature("mp42");
    public static final ArrayList mp41Brand = ftypSignature("mp41");
    public static final ArrayList isomBrand = ftypSignature("isom");
    public static final ArrayList iso2Brand = ftypSignature("iso2");
    public static final ArrayList m4vBrand = ftypSignature("m4v");
    public static final ArrayList f4vBrand = ftypSignature("f4v");
    public static final ArrayList mp71Brand = ftypSignature("mp71");
    public static final ArrayList msnvBrand = ftypSignature("MSNV");
    public static final ArrayList dashBrand = ftypSignature("dash");
    public static final ArrayList iso5Brand = ftypSignature("iso5");
    public static final ArrayList iso6Brand = ftypSignature("iso6");
    public static final ArrayList avc1Brand = ftypSignature("avc1");
    /**
     * The brand is padded with two spaces to four characters.
     */
    public static final ArrayList qtBrand = ftypSignature("qt  ");
    public static final ArrayList pdfSignature = toByteList(37, 80, 68, 70, 45);

    /**
     * Casts each int to a byte and boxes it, keeping the input order; an empty call yields an
     * empty list.
     */
    public static ArrayList toByteList(int... byteArray) {
        ArrayList result = new ArrayList<>(byteArray.length);
        for (int value : byteArray) {
            result.add(Byte.valueOf((byte) value));
        }
        return result;
    }

    // A null entry matches any byte
    public static ArrayList toNullableByteList(Integer... byteArray) {
        ArrayList result = new ArrayList<>(byteArray.length);
        for (Integer value : byteArray) {
            result.add(value != null ? Byte.valueOf((byte) value.intValue()) : null);
        }
        return result;
    }

    // Four wildcard bytes, then "ftyp" and the brand
    public static ArrayList ftypSignature(String brand) {
        // The wildcard prefix comes first, so the brand is matched after the first four bytes; the
        // tail holds whatever ByteConverter.encodeToBytes returns for ftyp plus the brand.
        return CollectionUtils.concat(toNullableByteList(null, null, null, null),
                ArraysKt.toList(ByteConverter.encodeToBytes("ftyp".concat(brand))));
    }
}
