package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.List;
import kotlin.Pair;

public final class OlympusMakerNoteReader extends MediaUtils2 {

    public static final OlympusMakerNoteReader INSTANCE = new OlympusMakerNoteReader();

    public static final List subIfdTags = ArrayLists.toList(new Pair[]{
            new Pair(OlympusTagInfos.subIfdTag142, -142),
            new Pair(OlympusTagInfos.subIfdTag143, -143),
            new Pair(OlympusTagInfos.subIfdTag144, -144),
            new Pair(OlympusTagInfos.subIfdTag145, -145),
            new Pair(OlympusTagInfos.subIfdTag146, -146),
            new Pair(OlympusTagInfos.subIfdTag147, -147)
    });

    @Override
    public final void readMakerNote(ByteReaderSource reader, int startPos, SingleArgLambda sink) {
        ByteOrder byteOrder;
        int offset;
        if (hasSignature(reader, startPos, "OLYMPUS\u0000")) {
            offset = 8;
        } else if (hasSignature(reader, startPos, "OM SYSTEM\u0000")) {
            offset = 10;
        } else {
            return;
        }
        byteOrder = readByteOrder(reader);
        if (byteOrder != null) {
            CommonUtils4.skipBytes(reader, "Olympus MakerNote version", 2L);
            SectionGroup readSubDirectory = readSubDirectory(reader, offset + 4 + startPos, startPos, byteOrder, -141, sink);
            if (readSubDirectory != null) {
                readSubDirectories(reader, readSubDirectory, startPos, byteOrder, subIfdTags, (ResultSink) sink);
            }
        }
    }
}
