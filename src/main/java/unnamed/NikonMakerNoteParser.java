package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class NikonMakerNoteParser extends MediaUtils2 {

    public static final NikonMakerNoteParser INSTANCE = new NikonMakerNoteParser();

    public static final List TAG_DEFINITIONS =
            ArrayLists.listOf(

                    new MakerNoteBlobPointer(0x001f, -0x0080, NikonSettingsTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(
                            0x0023,
                            -0x00a1,
                            NikonLensDataTags.INSTANCE,
                            1,
                            Collections.singletonMap(
                                    "02",
                                    new MakerNoteBlobPointer(
                                            0x0023,
                                            -0x00a1,
                                            NikonLensDataVersionTags.INSTANCE,
                                            1,
                                            null, null, 0, 0, null, null, 4080
                                    )
                            ),
                            null, 0, 0, null, null, 4064
                    ),

                    new MakerNoteBlobPointer(0x0024, -0x0081, NikonShootingTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x0025, -0x0082, NikonFlashTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x002b, -0x0083, NikonMakerNoteTags.tags, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(
                            0x0091,
                            -0x0084,
                            NikonAfTags.INSTANCE,
                            1,
                            Collections.singletonMap(
                                    "0221",
                                    new MakerNoteBlobPointer(
                                            0x0091,
                                            -0x0084,
                                            NikonVrTags.INSTANCE,
                                            1,
                                            null, null, 0, 4,
                                            CollectionsKt.listOf(
                                                    new MakerNoteBlobPointer(
                                                            0x0407,
                                                            -0x00a3,
                                                            NikonPictureControlTags.INSTANCE,
                                                            1,
                                                            null, null, 0, 0, null, null, 4080
                                                    )
                                            ),
                                            null, 2288
                                    )
                            ),
                            null, 0, 4, null, null, 3296
                    ),

                    new MakerNoteBlobPointer(
                            0x0097,
                            -0x0085,
                            NikonColorBalanceTags.TAGS,
                            2,
                            MapUtils.mapOf(
                                    new Pair("0219", createPictureTagsPointer()),
                                    new Pair("0220", createPictureTagsPointer()),
                                    new Pair("0221", createPictureTagsPointer()),
                                    new Pair("0222", createPictureTagsPointer()),
                                    new Pair("0223", createPictureTagsPointer()),
                                    new Pair("0224", createPictureTagsPointer())
                            ),
                            null, 288, 284, null, null, 3168
                    ),

                    new MakerNoteBlobPointer(0x0098, -0x00a2, NikonFileTags.INSTANCE, 1, null, null, 0, 4, null, null, 3312),

                    new MakerNoteBlobPointer(
                            0x00a8,
                            -0x007f,
                            NikonLensTags.INSTANCE,
                            1,
                            Collections.singletonMap(
                                    "0107",
                                    new MakerNoteBlobPointer(
                                            0x00a8,
                                            -0x007f,
                                            NikonLensInfoTags.INSTANCE,
                                            1,
                                            null, null, 0, 0, null, null, 4080
                                    )
                            ),
                            null, 0, 0, null, null, 4064
                    ),

                    new MakerNoteBlobPointer(0x00b0, -0x0086, NikonExposureTags.INSTANCE, 4, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x00b7, -0x0087, NikonFocusTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x00b8, -0x0088, NikonSensorTags.INSTANCE, 2, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x00bb, -0x0089, NikonRetouchTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080),

                    new MakerNoteBlobPointer(0x00ba, -0x008a, NikonColorTags.INSTANCE, 1, null, null, 0, 0, null, null, 4080)
            );

    public static final List FALLBACK_TAGS =
            CollectionsKt.listOf(
                    new Pair(
                            NikonTagKeys.SUB_DIRECTORY,
                            -0x007e
                    )
            );

    public static MakerNoteBlobPointer createPictureTagsPointer() {
        return new MakerNoteBlobPointer(0x0097, -0x0085, NikonPictureTags.INSTANCE, 2, null, null, 128, 4, null, null, 3184);
    }

    public final void parseMakerNote(
            ByteReaderSource byteReaderSource,
            int makerNoteOffset,
            String cameraMake,
            ResultSink result
    ) {

        if (!isMakerNoteSignature(byteReaderSource, makerNoteOffset, "Nikon\u0000")) {
            return;
        }

        // Version 2 maker notes carry their own TIFF header 10 bytes after the maker note start

        int version = CommonUtils4.readUnsignedByte(byteReaderSource);

        if (version != 2) {
            return;
        }

        CommonUtils4.skipFully(byteReaderSource, "Nikon MakerNote version", 3L);

        ByteOrder byteOrder = readByteOrder(byteReaderSource);

        if (byteOrder == null) {
            return;
        }

        CommonUtils4.skipFully(byteReaderSource, "Nikon MakerNote TIFF magic", 2L);

        int relativeIfdOffset = CommonUtils4.readInt(byteReaderSource, "Nikon MakerNote IFD offset", byteOrder);

        // Offsets are always relative to the maker note offset + 10
        int tiffHeaderOffset = makerNoteOffset + 10;
        int absoluteIfdOffset = tiffHeaderOffset + relativeIfdOffset;

        SectionGroup rootDirectory = readSubDirectory(
                byteReaderSource,
                absoluteIfdOffset,
                tiffHeaderOffset,
                byteOrder,
                -0x007d,
                result
        );

        if (rootDirectory == null) {
            return;
        }

        readSubDirectories(
                byteReaderSource,
                rootDirectory,
                tiffHeaderOffset,
                byteOrder,
                FALLBACK_TAGS,
                result
        );

        DirectoryEntry idEntry = rootDirectory.findEntry(NikonTagKeys.ID_STRING);

        String idValue = idEntry != null ? (String) idEntry.lazyValue.getValue() : null;

        Long shutterCountKey = null;

        if (idValue != null) {
            if (MakerNoteDecryptor.digitsRegex.matches(idValue)) {
                shutterCountKey = NumberParsing.toLongOrNull(10, idValue);
            }
            // Not a decimal number: use a default that depends on the camera make
            if (shutterCountKey == null) {
                shutterCountKey =
                        (cameraMake != null && MakerNoteDecryptor.fallbackRegex.pattern
                                .matcher(cameraMake)
                                .find()) ? 0x22L : 0x60L;
            }
        }

        DirectoryEntry countEntry = rootDirectory.findEntry(NikonTagKeys.COUNT);

        Integer autoFocusAreaMask = countEntry != null ? countEntry.getIntValue() : null;

        applyMakerNoteTags(
                this,
                rootDirectory,
                byteOrder,
                TAG_DEFINITIONS,
                result,
                shutterCountKey,
                autoFocusAreaMask,
                null,
                64
        );
    }
}
