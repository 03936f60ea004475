/*
 * Provides a fixed list of two tag definitions for the drive-settings maker-note directory:
 * DriveMode with an integer field type and DriveSpeed with a long field type.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class FujifilmDriveTags {
    public final static List tags = CollectionsKt.listOf(new BaseTagInfo[]{new ExifTagInfo(0, "DriveMode", IntegerFieldType.INSTANCE, 1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_FUJIFILM_DRIVE_SETTINGS, Integer.valueOf(255), 32), new ExifTagInfoLong(0, "DriveSpeed", LongFieldType.INSTANCE, 1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_FUJIFILM_DRIVE_SETTINGS, Integer.valueOf(-16777216), 32)});
}
