/*
 * Builds the tag table for the Canon camera-info maker-note directory. TAGS is a fixed, ordered
 * list of TagInfo entries, and each entry ties a numeric tag id to a name. Most entries are
 * ExifTagInfo objects with a trailing byte argument of 1, 16 or 17, and ExifTagInfo decides what
 * that argument means. The last two entries are SimpleTagInfo objects, which take no such
 * argument. The list is built once, when the class is initialized.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Abstract with no abstract members; it serves only as a holder for the static TAGS list.
 */
public abstract class CanonMakerNoteTags2 {

    /**
     * Tag ids run in ascending order from 3 to 496, and every entry names the same camera-info
     * directory constant. A new tag belongs to that directory only if it is given that constant.
     * listOf over an array gives a fixed-size list, so adding or removing entries at run time
     * throws.
     */
    public static final List<TagInfo> TAGS = CollectionsKt.listOf(new TagInfo[]{
            new ExifTagInfo(3, "FNumber", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(4, "ExposureTime", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(6, "ISO", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(7, "HighlightTonePriority", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(21, "FlashMeteringMode", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(25, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(30, "FocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new ExifTagInfo(53, "CameraOrientation", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(84, "FocusDistanceUpper", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new ExifTagInfo(86, "FocusDistanceLower", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new ExifTagInfo(120, "WhiteBalance", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16),
            new ExifTagInfo(124, "ColorTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16),
            new ExifTagInfo(176, "PictureStyle", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1),
            new ExifTagInfo(255, "LensType", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new ExifTagInfo(257, "MinFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new ExifTagInfo(259, "MaxFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17),
            new SimpleTagInfo(484, "FileIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO),
            new SimpleTagInfo(496, "DirectoryIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO)
    });
}
