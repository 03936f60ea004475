/*
 * Holds a fixed list of two EXIF tag descriptors, with ids 1 and 2, both in the Canon HDR-info
 * maker-note directory, built once when the class loads.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonHdrTags {

    public static final List hdrTags;

    static {
        hdrTags = CollectionsKt.listOf(new ExifTagInfo[]{
                new ExifTagInfo(1, "HDR", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_HDR_INFO, (byte) 10),
                new ExifTagInfo(2, "HDREffect", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_HDR_INFO, (byte) 10)});
    }
}
