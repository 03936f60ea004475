/*
 * Declares a fixed table of twenty maker-note tag descriptors, numbered consecutively from 0x0 to
 * 0x13, each tied to the Canon custom-functions directory type. The abstract class holds nothing
 * but the static TAGS list, so code reads the table through the class and never creates an
 * instance.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Abstract with no constructor or instance members, so its only use is the shared TAGS table.
 */
public abstract class CanonCustomFunctionTags2 {

	/**
	 * Built once when the class initializes. Entries run in ascending tag order with no gaps, so a
	 * tag's list index equals its number; for example, index 10 holds 0xa "SuperimposedDisplay"
	 * and index 19 holds 0x13 "LensAFStopButton". Every entry passes the same directory type and
	 * the same trailing byte 1. A new tag would follow that pattern with 0x14 to keep index and
	 * number aligned.
	 */
	public static final List TAGS = CollectionsKt.listOf(new ExifTagInfo[] {
			new ExifTagInfo(0x0, "FocusingScreen", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x1, "SetFunctionWhenShooting", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x2, "LongExposureNoiseReduction", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x3, "FlashSyncSpeedAv", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x4, "Shutter-AELock", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x5, "AFAssistBeam", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x6, "ExposureLevelIncrements", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x7, "FlashFiring", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x8, "ISOExpansion", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x9, "AEBSequenceAutoCancel", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xa, "SuperimposedDisplay", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xb, "MenuButtonDisplayPosition", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xc, "MirrorLockup", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xd, "AFPointSelectionMethod", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xe, "ETTLII", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0xf, "ShutterCurtainSync", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x10, "SafetyShiftInAvOrTv", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x11, "AFPointActivationArea", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x12, "LCDDisplayReturnToShoot", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1),
			new ExifTagInfo(0x13, "LensAFStopButton", TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_CANON_CUSTOM_FUNCTIONS,
					(byte) 1)
		});
}
