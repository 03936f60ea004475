/*
 * Recognizes JPEG data by its first three bytes and lists the file extensions jpg and jpeg.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ImageFormats {
  public static final List jpegExtensions;
  static {
    jpegExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg"});
  }
  public static final boolean isJpeg(byte[] data) {
    data.getClass();
    // The bytes -1, -40, -1 are 0xFF 0xD8 0xFF, the JPEG start-of-image marker; an array needs at
    // least 4 bytes, so even a 3-byte marker alone is rejected.
    return (data.length > 3 ? data[0] == -1 : false) && (data.length > 3 ? data[1] == -40 : false) && (data.length > 3 ? data[2] == -1 : false);
  }
}
