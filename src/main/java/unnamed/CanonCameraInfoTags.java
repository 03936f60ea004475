/*
 * Defines the list of tag descriptors for the Canon camera-info maker-note directory. Each entry
 * pairs a tag number with a name, and every entry names the same directory type.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonCameraInfoTags {
    /**
     * The twenty entries appear in ascending tag order, from 3 to 423. Eighteen are ExifTagInfo
     * entries carrying a trailing byte of 1, 16 or 17, which ExifTagInfo interprets. The last two,
     * FileIndex and DirectoryIndex, use IndexTagInfo and carry no such byte.
     */
    public static final List cameraInfoTags = CollectionsKt.listOf(new Tag2[]{new ExifTagInfo(3, "FNumber", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(4, "ExposureTime", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(6, "ISO", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(7, "HighlightTonePriority", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(21, "FlashMeteringMode", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(25, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(30, "FocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(49, "CameraOrientation", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(80, "FocusDistanceUpper", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(82, "FocusDistanceLower", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(111, "WhiteBalance", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(115, "ColorTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(167, "PictureStyle", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(189, "HighISONoiseReduction", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(191, "AutoLightingOptimizer", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(234, "LensType", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(236, "MinFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(238, "MaxFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new IndexTagInfo(411, "FileIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO), new IndexTagInfo(423, "DirectoryIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO)});
}
