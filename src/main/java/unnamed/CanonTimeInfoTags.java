/*
 * Defines one shared list of three Canon time-info maker-note tag definitions, with ids 0x01, 0x02
 * and 0x03, all placed in the Canon time-info maker-note directory.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonTimeInfoTags {

    /**
     * Built once when the class loads; list order follows the tag ids, and every entry gets the
     * same directory type and byte argument.
     */
    public static final List timeZoneTags = CollectionsKt.listOf(new CanonTimeInfoTag[]{
            new CanonTimeInfoTag(0x01, "TimeZone", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_TIME_INFO, (byte) 10),
            new CanonTimeInfoTag(0x02, "TimeZoneCity", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_TIME_INFO, (byte) 10),
            new CanonTimeInfoTag(0x03, "DaylightSavings", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_TIME_INFO, (byte) 10)
    });

}
