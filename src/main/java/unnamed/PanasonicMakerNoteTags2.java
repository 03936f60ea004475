/*
 * Defines a fixed, ordered table of maker-note tag definitions, built once from an array when the
 * class loads. Each entry pairs a numeric id with a name; the remaining arguments are the same in
 * every entry. Ids strictly ascend, from 1 to 171 and then from 32768 to 32784.
 */
package unnamed;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.List;

/**
 * Never instantiated; it exists only to hold the static list.
 */
public abstract class PanasonicMakerNoteTags2 {

    /**
     * Names are not unique. "TextStamp" belongs to ids 59, 62, 32776 and 32777, and "BabyAge" to
     * 51 and 32784, so only the id tells entries apart. Entries without a descriptive name use the
     * id in hex, for example 34 gives "Panasonic_0x0022" and 32775 gives "Panasonic_0x8007". Every
     * entry is placed in TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA. Keep new entries in
     * ascending id order to preserve the existing sequence.
     */
    public static final List panasonicTags = ArrayLists.asList(new PanasonicTag[] {
        new PanasonicTag(1, "ImageQuality", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(2, "FirmwareVersion", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(3, "WhiteBalance", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(7, "FocusMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(15, "AFAreaMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(26, "ImageStabilization", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(28, "MacroMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(31, "ShootingMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32, "Audio", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(34, "Panasonic_0x0022", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(35, "WhiteBalanceBias", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(36, "FlashBias", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(37, "InternalSerialNumber", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(38, "PanasonicExifVersion", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(39, "VideoFrameRate", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(40, "ColorEffect", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(41, "TimeSincePowerOn", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(42, "BurstMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(43, "SequenceNumber", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(44, "ContrastMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(45, "NoiseReduction", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(46, "SelfTimer", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(47, "Panasonic_0x002f", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(48, "Rotation", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(49, "AFAssistLamp", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(50, "ColorMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(51, "BabyAge", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(52, "OpticalZoomMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(53, "ConversionLens", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(54, "TravelDay", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(55, "Panasonic_0x0037", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(56, "BatteryLevel", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(58, "WorldTimeLocation", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(59, "TextStamp", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(60, "ProgramISO", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(61, "AdvancedSceneType", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(62, "TextStamp", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(63, "FacesDetected", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(67, "JPEGQuality", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(75, "PanasonicImageWidth", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(76, "PanasonicImageHeight", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(77, "AFPointPosition", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(79, "Panasonic_0x004f", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(93, "IntelligentExposure", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(94, "Panasonic_0x005e", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(98, "FlashWarning", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(99, "RecognizedFaceFlags", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(101, "Title", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(102, "BabyName", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(103, "Location", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(104, "Panasonic_0x0068", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(105, "Country", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(106, "Panasonic_0x006a", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(107, "State", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(108, "Panasonic_0x006c", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(109, "City", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(110, "Panasonic_0x006e", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(111, "Landmark", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(112, "IntelligentResolution", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(113, "Panasonic_0x0071", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(114, "Panasonic_0x0072", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(115, "Panasonic_0x0073", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(116, "Panasonic_0x0074", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(117, "Panasonic_0x0075", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(118, "MergedImages", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(119, "BurstSpeed", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(122, "Panasonic_0x007a", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(124, "ClearRetouch", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(127, "Panasonic_0x007f", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(128, "City2", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(129, "Panasonic_0x0081", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(130, "Panasonic_0x0082", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(131, "Panasonic_0x0083", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(132, "Panasonic_0x0084", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(133, "Panasonic_0x0085", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(135, "Panasonic_0x0087", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(139, "WBShiftIntelligentAuto", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(140, "AccelerometerZ", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(141, "AccelerometerX", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(142, "AccelerometerY", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(143, "CameraOrientation", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(144, "RollAngle", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(145, "PitchAngle", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(146, "WBShiftCreativeControl", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(147, "SweepPanoramaDirection", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(148, "SweepPanoramaFieldOfView", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(151, "Panasonic_0x0097", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(152, "Panasonic_0x0098", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(157, "InternalNDFilter", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(161, "FilterEffect", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(163, "ClearRetouchValue", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(167, "OutputLUT", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(168, "Panasonic_0x00a8", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(169, "Panasonic_0x00a9", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(171, "TouchAE", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32768, "MakerNoteVersion", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32769, "SceneMode", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32770, "HighlightWarning", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32771, "DarkFocusEnvironment", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32772, "WBRedLevel", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32773, "WBGreenLevel", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32774, "WBBlueLevel", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32775, "Panasonic_0x8007", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32776, "TextStamp", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32777, "TextStamp", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96),

        new PanasonicTag(32784, "BabyAge", SigmaTagType.DEFAULT, -1, TiffDirectoryType.EXIF_DIRECTORY_MAKER_NOTE_LEICA, null, 96)
    });
}
