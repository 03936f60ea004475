/*
 * Static list of tag descriptors for the Canon camera-info maker-note directory, built once when
 * the class loads. It holds 14 ExifTagInfo entries followed by 4 IndexTagInfo entries, in
 * ascending order of their first argument.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CanonCameraInfoTags2 {
    public static final List TAGS;

    static {
        // Both local variables hold the same directory constant, so every entry is bound to that
        // one directory.
        TiffDirectoryType tiffDirectoryType = TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO;
        TiffDirectoryType tiffDirectoryType2 = TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CAMERA_INFO;
        // FileIndex appears at 624 and 628, and DirectoryIndex at 636 and 640. A lookup by name
        // can therefore hit either of two entries, while the numbers stay distinct.
        TAGS = CollectionsKt.listOf(new TagInfo[]{new ExifTagInfo(3, "FNumber", tiffDirectoryType, (byte) 1), new ExifTagInfo(4, "ExposureTime", tiffDirectoryType2, (byte) 1), new ExifTagInfo(6, "ISO", tiffDirectoryType2, (byte) 1), new ExifTagInfo(27, "CameraTemperature", tiffDirectoryType2, (byte) 1), new ExifTagInfo(35, "FocalLength", tiffDirectoryType2, (byte) 17), new ExifTagInfo(125, "CameraOrientation", tiffDirectoryType2, (byte) 1), new ExifTagInfo(140, "FocusDistanceUpper", tiffDirectoryType2, (byte) 17), new ExifTagInfo(142, "FocusDistanceLower", tiffDirectoryType2, (byte) 17), new ExifTagInfo(188, "WhiteBalance", tiffDirectoryType2, (byte) 16), new ExifTagInfo(192, "ColorTemperature", tiffDirectoryType2, (byte) 16), new ExifTagInfo(244, "PictureStyle", tiffDirectoryType2, (byte) 1), new ExifTagInfo(295, "LensType", tiffDirectoryType2, (byte) 17), new ExifTagInfo(297, "MinFocalLength", tiffDirectoryType2, (byte) 17), new ExifTagInfo(299, "MaxFocalLength", tiffDirectoryType2, (byte) 17), new IndexTagInfo(624, "FileIndex", tiffDirectoryType2), new IndexTagInfo(628, "FileIndex", tiffDirectoryType2), new IndexTagInfo(636, "DirectoryIndex", tiffDirectoryType2), new IndexTagInfo(640, "DirectoryIndex", tiffDirectoryType2)});
    }
}
