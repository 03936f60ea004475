/*
 * Defines the tag list for the Panasonic time-info maker-note directory. It holds a PanasonicTag
 * at id 0x00, typed with SigmaTagType and given the further arguments 8, null and 96, and a
 * SimpleTagInfo at id 0x10.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PanasonicMakerNoteTags {

    public static final List<TagInfo> TAGS = CollectionsKt.listOf(new TagInfo[]{

            new PanasonicTag(
                    0x00,
                    "PanasonicDateTime",
                    SigmaTagType.INSTANCE,
                    8,
                    TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_PANASONIC_TIME_INFO, null, 96),

            new SimpleTagInfo(
                    0x10, "TimeLapseShotNumber",
                    TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_PANASONIC_TIME_INFO)
    });
}
