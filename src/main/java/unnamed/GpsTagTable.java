/*
 * Builds the fixed list of GPS directory tag definitions, tag numbers 0 to 31. Each is tied to the
 * EXIF GPS directory type. Most entries give a field type, a value count and trailing arguments.
 * Others use a shorter constructor with a byte argument, and two are OffsetTagSpec entries.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class GpsTagTable {
    public static final List gpsTags;

    static {
        TiffDirectoryType type = TiffDirectoryType.EXIF_DIRECTORY_GPS;
        ByteFieldType byteType = ByteFieldType.INSTANCE;
        // The count follows the EXIF standard. GPSVersionID is four bytes, and each single-letter
        // reference tag has count 2: one character plus the terminating NUL of an ASCII field.
        ExifTagInfo versionTag = new ExifTagInfo(0, "GPSVersionID", byteType, 4, type, null, 96);
        AsciiFieldType asciiType = AsciiFieldType.INSTANCE;
        ExifTagInfo latitudeRefTag = new ExifTagInfo(1, "GPSLatitudeRef", asciiType, 2, type, null, 96);
        RationalFieldType rationalType = RationalFieldType.INSTANCE;
        // Entries are listed in tag number order, so the list index equals the tag number for all
        // 32 entries. Latitude, longitude and time stamp have count 3: degrees, minutes and
        // seconds, or hours, minutes and seconds. Count -1 appears only for GPSSatellites and
        // GPSMapDatum, whose length the standard leaves open. GPSDateStamp has count 11: ten
        // characters in "YYYY:MM:DD" form plus NUL.
        gpsTags = CollectionsKt.listOf(new TagSpec[]{versionTag, latitudeRefTag, new ExifTagInfo(2, "GPSLatitude", rationalType, 3, type, null, 96),
                new ExifTagInfo(3, "GPSLongitudeRef", asciiType, 2, type, null, 96), new ExifTagInfo(4, "GPSLongitude", rationalType, 3, type, null, 96),
                new ExifTagInfo(5, "GPSAltitudeRef", type, (byte) 1), new ExifTagInfo(6, "GPSAltitude", type, (byte) 7),
                new ExifTagInfo(7, "GPSTimeStamp", rationalType, 3, type, null, 96), new ExifTagInfo(8, "GPSSatellites", asciiType, -1, type, null, 96),
                new ExifTagInfo(9, "GPSStatus", asciiType, 2, type, null, 96), new ExifTagInfo(10, "GPSMeasureMode", asciiType, 2, type, null, 96),
                new ExifTagInfo(11, "GPSDOP", type, (byte) 7), new ExifTagInfo(12, "GPSSpeedRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(13, "GPSSpeed", type, (byte) 7), new ExifTagInfo(14, "GPSTrackRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(15, "GPSTrack", type, (byte) 7), new ExifTagInfo(16, "GPSImgDirectionRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(17, "GPSImgDirection", type, (byte) 7), new ExifTagInfo(18, "GPSMapDatum", asciiType, -1, type, null, 96),
                new ExifTagInfo(19, "GPSDestLatitudeRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(20, "GPSDestLatitude", rationalType, 3, type, null, 96),
                new ExifTagInfo(21, "GPSDestLongitudeRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(22, "GPSDestLongitude", rationalType, 3, type, null, 96),
                new ExifTagInfo(23, "GPSDestBearingRef", asciiType, 2, type, null, 96), new ExifTagInfo(24, "GPSDestBearing", type, (byte) 7),
                new ExifTagInfo(25, "GPSDestDistanceRef", asciiType, 2, type, null, 96),
                new ExifTagInfo(26, "GPSDestDistance", type, (byte) 7), new OffsetTagSpec(27, "GPSProcessingMethod", type),
                new OffsetTagSpec(28, "GPSAreaInformation", type), new ExifTagInfo(29, "GPSDateStamp", asciiType, 11, type, null, 96),
                new ExifTagInfo(30, "GPSDifferential", type, (byte) 16), new ExifTagInfo(31, "GPSHPositioningError", type, (byte) 7)});
    }
}
