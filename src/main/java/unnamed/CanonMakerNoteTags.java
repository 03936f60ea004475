/*
 * Holds a fixed table of maker-note camera-info tag definitions for the imported TIFF library's
 * EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO directory type. Each entry pairs a tag number with a
 * name. The table is built once, when the class loads, and is exposed as CANON_TAGS.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;

public abstract class CanonMakerNoteTags {

    /**
     * Twenty entries in ascending tag order, from 3 to 479, all in the same directory type. The
     * first eighteen are ExifTagInfo entries with a trailing byte of 1, 16 (tags 115 and 119) or
     * 17 (tags 30, 80, 82, 246, 248 and 250). The last two, FileIndex 467 and DirectoryIndex 479,
     * are s3b entries and take no byte. Because they share one p3b[] array, both classes must be
     * p3b subtypes.
     */
    public static final List CANON_TAGS = ArrayLists.C(new p3b[]{new ExifTagInfo(3, "FNumber", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(4, "ExposureTime", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(6, "ISO", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(7, "HighlightTonePriority", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(21, "FlashMeteringMode", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(25, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(30, "FocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(49, "CameraOrientation", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(80, "FocusDistanceUpper", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(82, "FocusDistanceLower", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(115, "WhiteBalance", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(119, "ColorTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(171, "PictureStyle", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(188, "HighISONoiseReduction", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(190, "AutoLightingOptimizer", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(246, "LensType", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(248, "MinFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(250, "MaxFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new s3b(467, "FileIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO), new s3b(479, "DirectoryIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO)});
}
