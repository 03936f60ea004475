/*
 * Defines, once at class load, the fixed list of tags for the Sigma maker-note directory. Every
 * entry shares the same directory type, the default value format, -1 and null in the same
 * positions, and 96 as its last argument; only the numeric id and the name vary. The entries run
 * in ascending id order from 0x0002 to 0x003c, and 0x0013 has no entry.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;

public abstract class SigmaMakerNoteTags {
	/**
	 * Holds 58 tags built from the array below. The names Firmware and WhiteBalance each occur
	 * twice, at 0x0017 and 0x003b and at 0x0007 and 0x003c, so a lookup by name would match two
	 * entries while a lookup by id matches one.
	 */
	public static final List tags;

	static {
		TiffDirectoryType type = TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_SIGMA;
		// All 58 entries share TagValueFormat.DEFAULT; no tag here sets a format of its own.
		TagValueFormat format = TagValueFormat.DEFAULT;
		// Names of the form Sigma_0x00NN are given to ids that carry only their hex number as a
		// name: 0x001e, 0x0020, 0x0021, 0x0023, 0x0025 to 0x002b, 0x002d to 0x002f and 0x0036 to
		// 0x0038.
		List tagList = ArrayLists.asList(new PanasonicTag[] {
			new PanasonicTag(0x0002, "SerialNumber", format, -1, type, null, 96),
			new PanasonicTag(0x0003, "DriveMode", format, -1, type, null, 96),
			new PanasonicTag(0x0004, "ResolutionMode", format, -1, type, null, 96),
			new PanasonicTag(0x0005, "AFMode", format, -1, type, null, 96),
			new PanasonicTag(0x0006, "FocusSetting", format, -1, type, null, 96),
			new PanasonicTag(0x0007, "WhiteBalance", format, -1, type, null, 96),
			new PanasonicTag(0x0008, "ExposureMode", format, -1, type, null, 96),
			new PanasonicTag(0x0009, "MeteringMode", format, -1, type, null, 96),
			new PanasonicTag(0x000a, "LensFocalRange", format, -1, type, null, 96),
			new PanasonicTag(0x000b, "ColorSpace", format, -1, type, null, 96),
			new PanasonicTag(0x000c, "ExposureAdjust", format, -1, type, null, 96),
			new PanasonicTag(0x000d, "Contrast", format, -1, type, null, 96),
			new PanasonicTag(0x000e, "Shadow", format, -1, type, null, 96),
			new PanasonicTag(0x000f, "Highlight", format, -1, type, null, 96),
			new PanasonicTag(0x0010, "Saturation", format, -1, type, null, 96),
			new PanasonicTag(0x0011, "Sharpness", format, -1, type, null, 96),
			new PanasonicTag(0x0012, "X3FillLight", format, -1, type, null, 96),
			new PanasonicTag(0x0014, "ColorAdjustment", format, -1, type, null, 96),
			new PanasonicTag(0x0015, "AdjustmentMode", format, -1, type, null, 96),
			new PanasonicTag(0x0016, "Quality", format, -1, type, null, 96),
			new PanasonicTag(0x0017, "Firmware", format, -1, type, null, 96),
			new PanasonicTag(0x0018, "Software", format, -1, type, null, 96),
			new PanasonicTag(0x0019, "AutoBracket", format, -1, type, null, 96),
			new PanasonicTag(0x001a, "PreviewImageStart", format, -1, type, null, 96),
			new PanasonicTag(0x001b, "PreviewImageLength", format, -1, type, null, 96),
			new PanasonicTag(0x001c, "PreviewImageSize", format, -1, type, null, 96),
			new PanasonicTag(0x001d, "MakerNoteVersion", format, -1, type, null, 96),
			new PanasonicTag(0x001e, "Sigma_0x001e", format, -1, type, null, 96),
			new PanasonicTag(0x001f, "AFPoint", format, -1, type, null, 96),
			new PanasonicTag(0x0020, "Sigma_0x0020", format, -1, type, null, 96),
			new PanasonicTag(0x0021, "Sigma_0x0021", format, -1, type, null, 96),
			new PanasonicTag(0x0022, "FileFormat", format, -1, type, null, 96),
			new PanasonicTag(0x0023, "Sigma_0x0023", format, -1, type, null, 96),
			new PanasonicTag(0x0024, "Calibration", format, -1, type, null, 96),
			new PanasonicTag(0x0025, "Sigma_0x0025", format, -1, type, null, 96),
			new PanasonicTag(0x0026, "Sigma_0x0026", format, -1, type, null, 96),
			new PanasonicTag(0x0027, "Sigma_0x0027", format, -1, type, null, 96),
			new PanasonicTag(0x0028, "Sigma_0x0028", format, -1, type, null, 96),
			new PanasonicTag(0x0029, "Sigma_0x0029", format, -1, type, null, 96),
			new PanasonicTag(0x002a, "Sigma_0x002a", format, -1, type, null, 96),
			new PanasonicTag(0x002b, "Sigma_0x002b", format, -1, type, null, 96),
			new PanasonicTag(0x002c, "ColorMode", format, -1, type, null, 96),
			new PanasonicTag(0x002d, "Sigma_0x002d", format, -1, type, null, 96),
			new PanasonicTag(0x002e, "Sigma_0x002e", format, -1, type, null, 96),
			new PanasonicTag(0x002f, "Sigma_0x002f", format, -1, type, null, 96),
			new PanasonicTag(0x0030, "LensApertureRange", format, -1, type, null, 96),
			new PanasonicTag(0x0031, "FNumber", format, -1, type, null, 96),
			new PanasonicTag(0x0032, "ExposureTime", format, -1, type, null, 96),
			new PanasonicTag(0x0033, "ExposureTime2", format, -1, type, null, 96),
			new PanasonicTag(0x0034, "BurstShot", format, -1, type, null, 96),
			new PanasonicTag(0x0035, "ExposureCompensation", format, -1, type, null, 96),
			new PanasonicTag(0x0036, "Sigma_0x0036", format, -1, type, null, 96),
			new PanasonicTag(0x0037, "Sigma_0x0037", format, -1, type, null, 96),
			new PanasonicTag(0x0038, "Sigma_0x0038", format, -1, type, null, 96),
			new PanasonicTag(0x0039, "SensorTemperature", format, -1, type, null, 96),
			new PanasonicTag(0x003a, "FlashExposureComp", format, -1, type, null, 96),
			new PanasonicTag(0x003b, "Firmware", format, -1, type, null, 96),
			new PanasonicTag(0x003c, "WhiteBalance", format, -1, type, null, 96)
		});

		// The field is assigned only after the whole array is built, so anyone who reads tags
		// after class initialization sees the complete list.
		tags = tagList;
	}
}
