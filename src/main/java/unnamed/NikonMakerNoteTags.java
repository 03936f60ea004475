/*
 * Static list of two Nikon distortion-info maker note tags. Tag 0 has a count of 4 and a flag of
 * 96; tag 4 is built from code 1, which gives the default field type.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class NikonMakerNoteTags {
   public static final List tags = CollectionsKt.listOf(new Tag2[]{new PanasonicTag(0, "DistortionVersion", SigmaTagType.INSTANCE, 4, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_NIKON_DISTORT_INFO, null, 96), new ExifTagInfo(4, "AutoDistortionControl", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_NIKON_DISTORT_INFO, (byte)1)});
}
