/*
 * Defines nine tag descriptors for entries in the Canon custom-functions maker-note directory.
 * They are built once in a static initializer and exposed as a list whose positions match each
 * tag's numeric id.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonCustomFunctionTags {

    public static final List<ExifTagInfo> customFunctions;

    static {

        // Each slot index equals the tag id given to its descriptor, so list position 0 to 8
        // doubles as lookup by id. Adding a tag means growing this array as well.
        ExifTagInfo[] map = new ExifTagInfo[0x9];
        map[0x0] = new ExifTagInfo(0x0, "SetButtonCrossKeysFunc", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x1] = new ExifTagInfo(0x1, "LongExposureNoiseReduction", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x2] = new ExifTagInfo(0x2, "FlashSyncSpeedAv", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x3] = new ExifTagInfo(0x3, "Shutter-AELock", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x4] = new ExifTagInfo(0x4, "AFAssistBeam", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x5] = new ExifTagInfo(0x5, "ExposureLevelIncrements", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x6] = new ExifTagInfo(0x6, "MirrorLockup", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x7] = new ExifTagInfo(0x7, "ETTLII", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        map[0x8] = new ExifTagInfo(0x8, "ShutterCurtainSync", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 0x1);
        // Wraps the filled array as a List. Every slot must be set before this point, because an
        // unset slot would stay null inside the list.
        customFunctions = CollectionsKt.listOf(map);
    }
}
