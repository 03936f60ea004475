/*
 * Static one-entry list that describes tag 0, WB_GRBGLevels, of the Nikon color-balance maker-note
 * directory in the unsigned-short format.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class NikonColorBalanceTags {
    public static final List TAGS;

    static {
        TiffDirectoryType tiffDirectoryType = TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_NIKON_COLOR_BALANCE;
        UnsignedShortFormat unsignedShortFormat = UnsignedShortFormat.INSTANCE;
        TAGS = CollectionsKt.listOf(new ExifTagInfo(0, "WB_GRBGLevels", unsignedShortFormat, 4, tiffDirectoryType, null, 96));
    }
}
