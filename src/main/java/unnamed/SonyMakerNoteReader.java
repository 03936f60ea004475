/*
 * Reads a camera maker note into tag directories passed to handler, choosing a layout by checking
 * signatures at makerNoteOffset. The first signature carries its own byte order and an IFD offset
 * relative to a 12-byte header. The second holds a little-endian directory right after 12 bytes.
 * Otherwise the note itself is read as a little-endian directory, the static tag list is applied,
 * and the entry with tag 32 is parsed as a table of pointers to sub-blocks, each decoded as its
 * own directory.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class SonyMakerNoteReader extends MediaUtils2 {
    public static final SonyMakerNoteReader INSTANCE;
    public static final List sonyTags;

    public final void readMakerNote(ByteReaderSource source, int makerNoteOffset, Function1 handler) {
        if (MediaUtils2.isMakerNoteSignature(source, makerNoteOffset, "")) {
            ByteOrder order = MediaUtils2.readByteOrder(source);
            // With no readable byte order, the method returns without reading a directory.
            if (order != null) {
                CommonUtils4.skipExact(source, "SonyEricsson MakerNote TIFF magic", 2L);
                int ifdOffset = CommonUtils4.readInt(source, "SonyEricsson MakerNote IFD offset", order);
                // Offsets in this layout count from the end of the 12-byte header, so an IFD
                // offset of 8 at note offset 100 reads the directory at 120.
                int headerEnd = makerNoteOffset + 12;
                MediaUtils2.readSubDirectory(source, headerEnd + ifdOffset, headerEnd, order, -155, handler);
                return;
            }
        } else {
            if (MediaUtils2.isMakerNoteSignature(source, makerNoteOffset, "")) {
                MediaUtils2.readSubDirectory(source, makerNoteOffset + 12, 0, ByteOrder.LITTLE_ENDIAN, -153, handler);
                return;
            }

            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            TiffDirectory directory = MediaUtils2.readSubDirectory(source, makerNoteOffset, 0, order, -154, handler);
            if (directory != null) {
                MediaUtils2.applyMakerNoteTags(this, directory, order, sonyTags, handler, null, null, null, 112);
                // Finds the first directory entry whose tag id is 32; without one there is nothing
                // more to read.
                Iterator iterator = directory.entries.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((TiffTagEntry) found).tagId != 32);
                TiffTagEntry entry = (TiffTagEntry) found;
                if (entry != null) {
                    int valueOffset = MediaUtils2.valueOffsetOf(entry);
                    byte[] bytes = entry.bytes;
                    int length = bytes.length;
                    int position = 4;
                    // Bytes 0 and 1 hold the pointer count and pointers start at byte 4; counts
                    // outside 1 to 50 are ignored.
                    if (length >= 4) {
                        int index = 0;
                        int count = ByteReader.readUnsignedShort(bytes, 0, order);
                        if (count > 0 && count <= 50) {
                            // each pointer is a 16-bit tag followed by a 16-bit offset
                            ArrayList pointers = new ArrayList<>();
                            while (index < count) {
                                int nextPosition = position + 4;
                                // A truncated table ends the whole read; e.g. count 2 needs at
                                // least 12 bytes, so a 10-byte entry stops at the second pointer.
                                if (nextPosition > bytes.length) {
                                    return;
                                }
                                Integer tag = ByteReader.readUnsignedShort(bytes, position, order);
                                position += 2;
                                Integer offset = ByteReader.readUnsignedShort(bytes, position, order);
                                pointers.add(new Pair(tag, offset));
                                index++;
                                position = nextPosition;
                            }
                            ArrayList offsets = new ArrayList<>(CollectionSizes.sizeOrDefault(pointers, 10));
                            for (Pair pointer : (ArrayList<Pair>) pointers) {
                                offsets.add(Integer.valueOf(((Number) pointer.b).intValue()));
                            }
                            // Block ends are looked up in this set of all pointer offsets.
                            Iterable allOffsets = CollectionUtils.toSet(offsets);
                            for (Pair pointer : (ArrayList<Pair>) pointers) {
                                int tag = ((Number) pointer.a).intValue();
                                int offset = ((Number) pointer.b).intValue();
                                Pair directoryInfo;
                                // Tag 1 selects directory id -165 with one tag list, and tag 2
                                // selects -166 with another; pointers with any other tag are
                                // skipped.
                                if (tag != 1) {
                                    if (tag != 2) {
                                        continue;
                                    }
                                    Integer directoryType = -166;
                                    List tags = SonyTagListA.TAGS;
                                    directoryInfo = new Pair(directoryType, tags);
                                } else {
                                    Integer directoryType = -165;
                                    List tags = SonyTagListB.TAGS;
                                    directoryInfo = new Pair(directoryType, tags);
                                }
                                int directoryType = ((Number) directoryInfo.a).intValue();
                                List tags = (List) directoryInfo.b;
                                // the block ends where the next larger offset starts
                                Iterator offsetIterator = allOffsets.iterator();
                                Object nextOffset;
                                do {
                                    if (!offsetIterator.hasNext()) {
                                        nextOffset = null;
                                        break;
                                    }
                                    nextOffset = offsetIterator.next();
                                } while (((Number) nextOffset).intValue() <= offset);
                                Integer end = (Integer) nextOffset;
                                int blockEnd = end != null ? end.intValue() : bytes.length;
                                // Offsets past the entry are skipped, and the end is capped at the
                                // entry length.
                                if (offset >= 0 && offset < bytes.length) {
                                    byte[] block = ArraysKt.B0(offset, Math.min(blockEnd, bytes.length), bytes);
                                    int blockOffset = offset + valueOffset;
                                    try {
                                        MediaUtils2.buildTagDirectory(block, blockOffset, block.length, order, directoryType, tags, 0, 1, null, handler);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    static {
        INSTANCE = new SonyMakerNoteReader();
        // The tag list applied to the plain directory has a single blob-pointer entry.
        sonyTags = ChannelHelper.listOf(new MakerNoteBlobPointer(16, -156, SonyTagTable.TAGS, 1, null, null, 0, 0, null, null, 4080));
    }
}
