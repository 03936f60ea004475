/*
 * Declares the fixed table of tag definitions for one maker-note directory, the Canon camera-info
 * block. The table is built once when the class loads and is exposed through a single static list,
 * and every entry is tied to that same directory type.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonCameraInfoTags3 {
    /**
     * Raw-typed list of nineteen definitions in ascending tag-number order, from 3 to 2347.
     * Seventeen are ExifTagInfo, and two, FileIndex and DirectoryIndex, are BasicTagInfo built
     * from only a number, a name and the directory.
     */
    public static final List tags;

    static {
        // Most ExifTagInfo entries use the short constructor with a trailing byte argument.
        // FirmwareVersion and LensModel instead pass UndefinedFormat.INSTANCE with the numbers 6
        // and 64, a null and a trailing 96. A new entry has to match one of these two constructor
        // shapes.
        tags = CollectionsKt.listOf(new Tag2[]{new ExifTagInfo(3, "FNumber", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(4, "ExposureTime", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(6, "ISO", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(21, "FlashMeteringMode", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(24, "CameraTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(27, "MacroMagnification", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(29, "FocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(48, "CameraOrientation", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 1), new ExifTagInfo(67, "FocusDistanceUpper", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(69, "FocusDistanceLower", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(111, "WhiteBalance", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(115, "ColorTemperature", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 16), new ExifTagInfo(214, "LensType", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(216, "MinFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(218, "MaxFocalLength", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, (byte) 17), new ExifTagInfo(255, "FirmwareVersion", UndefinedFormat.INSTANCE, 6, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, null, 96), new BasicTagInfo(307, "FileIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO), new BasicTagInfo(319, "DirectoryIndex", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO), new ExifTagInfo(2347, "LensModel", UndefinedFormat.INSTANCE, 64, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO, null, 96)});
    }
}
