/*
 * Static list of two Canon camera-info maker note tags, one at tag 2522 and one at tag 2801, built
 * once when the class initializes.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonMakerNoteTags5 {
   /**
    * Code 1 matches no case in ExifTagInfo, so the first tag gets the default field type and the
    * value 32.
    */
   public static final List tags = CollectionsKt.listOf(new Tag2[]{new ExifTagInfo(2522, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte)1), new SimpleTag(2801, "ShutterCount", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO)});
}
