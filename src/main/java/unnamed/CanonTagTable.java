/*
 * Builds, once in the static initializer, a fixed list of 16 tag descriptors for the Canon
 * camera-info maker-note directory. Each entry pairs a numeric tag id with a name and that
 * directory type. Fourteen entries are ExifTagInfo with a trailing byte argument (1, 16 or 17),
 * and the last two are SimpleTagInfo without one. Callers read CANON_TAGS and share the same list
 * object.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonTagTable {
    /**
     * Raw List whose elements are all Tag2. Entries appear in ascending tag-id order, from 3 up to
     * 732.
     */
    public static final List CANON_TAGS;

    static {
        // Kotlin listOf wraps the Tag2 array. Each entry is cast to Tag2, so any descriptor class
        // added here must be a Tag2 and use the same camera-info directory type as its neighbours.
        CANON_TAGS = CollectionsKt.listOf(
                new Tag2[]{(Tag2) (new ExifTagInfo(
                        3, "FNumber", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1)), (Tag2) (
                        new ExifTagInfo(
                                4, "ExposureTime", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1)),
                        (Tag2) (new ExifTagInfo(
                                6, "ISO", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1)), (Tag2) (
                        new ExifTagInfo(
                                27, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1)),
                        (Tag2) (new ExifTagInfo(
                                35, "FocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17)),
                        (Tag2) (new ExifTagInfo(
                                125, "CameraOrientation", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO,
                                (byte) 1)),
                        (Tag2) (new ExifTagInfo(
                                140, "FocusDistanceUpper", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO,
                                (byte) 17)),
                        (Tag2) (new ExifTagInfo(
                                142, "FocusDistanceLower", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO,
                                (byte) 17)),
                        (Tag2) (new ExifTagInfo(
                                188, "WhiteBalance", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO,
                                (byte) 16)),
                        (Tag2) (new ExifTagInfo(
                                192, "ColorTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO,
                                (byte) 16)),
                        (Tag2) (new ExifTagInfo(
                                244, "PictureStyle", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1)),
                        (Tag2) (new ExifTagInfo(
                                423, "LensType", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17)),
                        (Tag2) (new ExifTagInfo(
                                425, "MinFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17)),
                        (Tag2) (new ExifTagInfo(
                                427, "MaxFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17)),
                        (Tag2) (new SimpleTagInfo(720, "FileIndex",
                                TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO)), (Tag2) (
                        new SimpleTagInfo(732, "DirectoryIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO))});
    }
}
