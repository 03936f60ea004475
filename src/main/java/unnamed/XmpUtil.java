package unnamed;

import kotlin.text.Regex;

public abstract class XmpUtil {

   public static final Regex extendedXmpAttrEmptyPattern;
   public static final Regex extendedXmpAttrPattern;
   public static final Regex extendedXmpElementEmptyPattern;
   public static final Regex extendedXmpElementPattern;
   // Namespace signature followed by a 32-character GUID and two 4-byte fields
   public static final int extendedXmpHeaderSize;

   // True when the last '<' before the index is not closed by a '>' before the index
   public static boolean isInsideTag(int index, String text) {
      int openIndex = StringSearch.lastIndexOf(text, '<', index - 1, 4);
      if (openIndex >= 0) {
         int closeIndex = StringSearch.indexOf(text, '>', openIndex + 1, 4);
         if (closeIndex == -1 || closeIndex >= index) {
            return true;
         }
      }

      return false;
   }

   public static int readIntBigEndian(int offset, byte[] bytes) {
      return (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8 | bytes[offset + 3] & 255;
   }

   public static void writeIntBigEndian(int value, int offset, byte[] bytes) {
      bytes[offset] = (byte)(value >> 24);
      bytes[offset + 1] = (byte)(value >> 16);
      bytes[offset + 2] = (byte)(value >> 8);
      bytes[offset + 3] = (byte)value;
   }

   static {
      byte[] signature = ByteConverter.toBytes("http://ns.adobe.com/xmp/extension/\u0000");
      extendedXmpHeaderSize = signature.length + 40;
      extendedXmpAttrPattern = new Regex("xmpNote:HasExtendedXMP\\s*=\\s*[\"']([0-9A-Fa-f]{32})[\"']");
      extendedXmpElementPattern = new Regex("<xmpNote:HasExtendedXMP>\\s*([0-9A-Fa-f]{32})\\s*</xmpNote:HasExtendedXMP>");
      extendedXmpAttrEmptyPattern = new Regex("xmpNote:HasExtendedXMP\\s*=\\s*[\"'][^\"']*[\"']");
      extendedXmpElementEmptyPattern = new Regex("<xmpNote:HasExtendedXMP>[^<]*</xmpNote:HasExtendedXMP>");
   }
}
