/*
 * Builds a fixed list of tag descriptors for the Canon camera-info maker-note directory once, when
 * the class loads. Each descriptor pairs a numeric tag id with a name. Most entries are
 * ExifTagInfo built with a single byte argument. OwnerName also carries a format object and
 * further numeric arguments. The last two entries are SimpleTagInfo built from only an id, a name
 * and the directory.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonMakerNoteTags4 {
    /**
     * A raw List of Tag2 instances, filled once in the static initializer and never reassigned.
     */
    public static final List CANON_TAGS;

    static {
        // Every entry below shares this one directory type, so all of them report the same
        // directory.
        TiffDirectoryType directoryType = TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO;
        // Entries keep the order given, and their ids ascend from 3 to 455.
        CANON_TAGS = CollectionsKt.listOf(
                new Tag2[]{
                        new ExifTagInfo(3, "FNumber", directoryType, (byte) 1),
                        new ExifTagInfo(4, "ExposureTime", directoryType, (byte) 1),
                        new ExifTagInfo(6, "ISO", directoryType, (byte) 1),
                        new ExifTagInfo(7, "HighlightTonePriority", directoryType, (byte) 1),
                        new ExifTagInfo(19, "FlashModel", directoryType, (byte) 1),
                        new ExifTagInfo(21, "FlashMeteringMode", directoryType, (byte) 1),
                        new ExifTagInfo(25, "CameraTemperature", directoryType, (byte) 1),
                        new ExifTagInfo(27, "MacroMagnification", directoryType, (byte) 1),
                        new ExifTagInfo(30, "FocalLength", directoryType, (byte) 17),
                        new ExifTagInfo(49, "CameraOrientation", directoryType, (byte) 1),
                        new ExifTagInfo(80, "FocusDistanceUpper", directoryType, (byte) 17),
                        new ExifTagInfo(82, "FocusDistanceLower", directoryType, (byte) 17),
                        new ExifTagInfo(111, "WhiteBalance", directoryType, (byte) 16),
                        new ExifTagInfo(115, "ColorTemperature", directoryType, (byte) 16),
                        new ExifTagInfo(167, "PictureStyle", directoryType, (byte) 1),
                        new ExifTagInfo(189, "HighISONoiseReduction", directoryType, (byte) 1),
                        new ExifTagInfo(191, "AutoLightingOptimizer", directoryType, (byte) 1),
                        new ExifTagInfo(230, "LensType", directoryType, (byte) 17),
                        new ExifTagInfo(232, "MinFocalLength", directoryType, (byte) 17),
                        new ExifTagInfo(234, "MaxFocalLength", directoryType, (byte) 17),

                        new ExifTagInfo(398, "OwnerName", UndefinedFormat.INSTANCE, 32, directoryType, null, 96),

                        new SimpleTagInfo(443, "FileIndex", directoryType),
                        new SimpleTagInfo(455, "DirectoryIndex", directoryType)
                });
    }
}
