/*
 * Builds, once when the class loads, a list of four tag descriptors numbered 1 to 4. All four sit
 * in the Apple run-time maker-note directory and share the byte argument 6, and the list is
 * exposed as runTimeTags.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;

public abstract class AppleRunTimeTags {
   public static final List runTimeTags;

   static {
      ExifTagInfo[] tags = new ExifTagInfo[]{new ExifTagInfo(1, "RunTimeFlags", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_APPLE_RUN_TIME, (byte)6), new ExifTagInfo(2, "RunTimeValue", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_APPLE_RUN_TIME, (byte)6), new ExifTagInfo(3, "RunTimeScale", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_APPLE_RUN_TIME, (byte)6), new ExifTagInfo(4, "RunTimeEpoch", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_APPLE_RUN_TIME, (byte)6)};
      runTimeTags = ArrayLists.newList(tags);
   }
}
