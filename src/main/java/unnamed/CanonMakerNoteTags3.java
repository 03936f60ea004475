/*
 * Holds a read-only list of three tag definitions, numbered 1 to 3, all in the Canon
 * multi-exposure maker-note directory and all built with the same type code 10.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonMakerNoteTags3 {
    public static final List<ExifTagInfo> tags = CollectionsKt.listOf(new ExifTagInfo[]{new ExifTagInfo(1, "MultiExposure", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_MULTI_EXP, (byte) 10), new ExifTagInfo(2, "MultiExposureControl", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_MULTI_EXP, (byte) 10), new ExifTagInfo(3, "MultiExposureShots", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_MULTI_EXP, (byte) 10)});
}
