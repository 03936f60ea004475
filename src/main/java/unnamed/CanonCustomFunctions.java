/*
 * Defines an ordered static table of eleven descriptors for Canon maker-note custom functions,
 * tags 0x00 through 0x0A, all filed under the same TIFF directory type and built with the same
 * trailing byte argument.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonCustomFunctions {

    /**
     * Built once during class initialization from an array through Kotlin's listOf, keeping
     * declaration order, so the element at index i carries tag number i; appending the next tag,
     * 0x0B, keeps that match, while a gap or a reordering would end it.
     */
    public static final List<ExifTagInfo> customFunctions = CollectionsKt.listOf(new ExifTagInfo[]{
            new ExifTagInfo(0x00, "SetButtonCrossKeysFunc", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x01, "LongExposureNoiseReduction", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x02, "FlashSyncSpeedAv", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x03, "Shutter-AELock", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x04, "AFAssistBeam", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x05, "ExposureLevelIncrements", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x06, "MirrorLockup", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x07, "ETTLII", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x08, "ShutterCurtainSync", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x09, "MagnifiedView", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1),
            new ExifTagInfo(0x0A, "LCDDisplayAtPowerOn", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS, (byte) 1)
    });
}
