/*
 * Splits a byte stream into a flat list of BMFF boxes, one level at a time. parseBoxes reads each
 * 8-byte header, plus an optional 64-bit size, and checks the sizes against depth, size and
 * payload-budget limits. It then reads, slices or drains the payload and wraps it in a typed box
 * object. Container box types are built with depth + 1, the level their own children belong to.
 * Flags select a full metadata read, an early stop at scheme or terminal boxes, or payload
 * skipping, and readBytes does the reads that may come up short.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;
import com.ashampoo.kim.common.MetadataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Parses BMFF boxes from a byte reader.
 */
public final class BmffBoxParser {

    /**
     * Shared instance that serves as the receiver for readBoxes.
     */
    public static final BmffBoxParser INSTANCE = new BmffBoxParser();

    // Box types whose payload holds child boxes.
    public static final Set nestedBoxTypes = ArrayHelpers.toSet(new BoxType[]{BoxType.TRACK, BoxType.MEDIA, BoxType.METADATA, BoxType.CACHED_FRAMES, BoxType.ITEM_REFERENCE, BoxType.META});

    /**
     * Types listed here keep their payload even when skipPayloads is set, and every other type is
     * drained and stored with an empty payload in that mode. META is not listed, which is why it
     * has its own branch under skipPayloads.
     */
    public static boolean isFullBoxType(BoxType kind) {
        return kind.equals(BoxType.TRACK) || kind.equals(BoxType.UUID) || kind.equals(BoxType.FULL_BOX) || kind.equals(BoxType.RAW_PAYLOAD);
    }

    /**
     * Mask 158 sets bits 2, 4, 8, 16 and 128. This forces readAll, stopEarly and skipPayloads to
     * false and leaves out the end-offset holder, while the position, start offset, parent type
     * and depth pass through. initialPosition becomes the running offset, and startOffset becomes
     * the base added to it for each box's absolute offset.
     */
    public final List readBoxes(ByteReader reader, BoxType parentType, int depth, long startOffset, long initialPosition) {
        return parseBoxes(this, reader, false, false, false, initialPosition, startOffset, null, parentType, depth, 158);
    }

    /**
     * Each set bit of mask replaces one argument with a default before parsing: 2 clears readAll,
     * 4 clears stopEarly, 8 clears skipPayloads, 0x20 zeroes offset, 0x40 zeroes baseOffset, 0x100
     * clears parentType and 0x200 zeroes depth. A clear 0x80 bit is what lets endHolder receive
     * the final offset. Returns the boxes of one level in file order, and errors are reported
     * through DispatchHelper.
     */
    public static ArrayList parseBoxes(BmffBoxParser parser, ByteReader reader, boolean readAll, boolean stopEarly, boolean skipPayloads, long offset, long baseOffset, SwitchingFunction endHolder, BoxType parentType, int depth, int mask) {
        boolean fullRead;
        SwitchingFunction holder = null;
        if ((mask & 2) != 0) {
            fullRead = false;
        } else {
            fullRead = readAll;
        }
        if ((mask & 4) != 0) {
            stopEarly = false;
        }
        if ((mask & 8) != 0) {
            skipPayloads = false;
        }
        if ((mask & 0x20) != 0) {
            offset = 0;
        }
        if ((mask & 0x40) != 0) {
            baseOffset = 0;
        }
        if ((mask & 0x80) == 0) {
            holder = endHolder;
        }
        if ((mask & 0x100) != 0) {
            parentType = null;
        }
        if ((mask & 0x200) != 0) {
            depth = 0;
        }
        // Nesting is capped here: a depth of 16 or more reads nothing and is rejected at the end
        // of the method.
        if (depth < 16) {
            ArrayList boxes = new ArrayList();
            // These flags drive the fullRead stop rules and how SCHEME payloads are kept; they
            // persist across all boxes of this one level.
            boolean schemeSeen = false;
            boolean schemeComplete = false;
            boolean metaRead = false;
            boolean uuidBoxRead = false;
            // Sum of the payload bytes that count against the metadata budget.
            long payloadTotal = 0;
            while (true) {
                // A header shorter than 8 bytes ends the level without an error, so fewer than 8
                // trailing bytes are ignored.
                byte[] header = reader.readBytes(8);
                if (header.length < 8) {
                    break;
                }
                ByteOrder byteOrder = ByteOrderConstants.defaultByteOrder;
                long sizeField = UiHelpers2.readUnsignedInt(header, 0, 4, byteOrder);
                BoxType type = JobCanceller.fromBytes(ArrayHelpers.copyOfRange(4, 8, header));
                long payloadStart = offset + 8;
                long boxSize;
                Long largeSize;
                // Size 0 means the box runs to the end of the input, taken as reader.remaining()
                // minus the current offset. Size 1 means a 64-bit largesize follows the type. Any
                // other value is the full box size including the 8-byte header.
                if (sizeField == 0) {
                    boxSize = reader.remaining() - offset;
                    largeSize = null;
                } else if (sizeField == 1) {
                    boxSize = UiHelpers2.readUnsignedInt(CommonUtils4.readExact(reader, "length", 8), 0, 8, byteOrder);
                    largeSize = boxSize;
                } else {
                    boxSize = sizeField & 0xFFFFFFFFL;
                    largeSize = null;
                }
                // Rejects sizes that cannot hold their own header: a plain box needs at least 8
                // bytes, and a largesize box needs at least 16 because its header is 8 + 8 bytes.
                if (boxSize <= 0) {
                    DispatchHelper.throwLv4("Box ", type, " has an invalid size: ", sizeField, ".");
                    return null;
                }
                if (boxSize < 8) {
                    DispatchHelper.throwLv4("Box ", type, " declares a size smaller than its header: ", sizeField, ".");
                    return null;
                }
                if (sizeField == 1 && boxSize < 16) {
                    DispatchHelper.throwLv4("Box ", type, " declares a largesize below its own header: ", boxSize, ".");
                    return null;
                }
                // With stopEarly the first SCHEME box is parsed normally. A second SCHEME box, or
                // any TERMINAL box, is recorded with an empty payload, the offset moves only past
                // its 8-byte header, and this level ends there.
                if (stopEarly && type.equals(BoxType.SCHEME) && schemeSeen) {
                    boxes.add(new Mp4Box(type, offset, sizeField, largeSize, new byte[0], null));
                    offset = payloadStart;
                    break;
                }
                if (stopEarly && type.equals(BoxType.TERMINAL)) {
                    boxes.add(new Mp4Box(type, offset, sizeField, largeSize, new byte[0], null));
                    offset = payloadStart;
                    break;
                }
                long boxEnd = offset + boxSize;
                // A largesize box has a 16-byte header. For example, at offset 100 with largesize
                // 40, boxEnd is 140, payloadStart is 116 and payloadSize is 24; a plain box of
                // size 40 at the same offset gives payloadStart 108 and payloadSize 32.
                if (sizeField == 1) {
                    payloadStart = offset + 16;
                }
                long payloadSize = boxEnd - payloadStart;
                // skipPayload marks a payload that will be drained rather than kept. The checks
                // below cover kept payloads and META, which is read in full even when skipping.
                // The 16777216-byte budget applies only in the fullRead, skipPayloads or stopEarly
                // modes, and SAMPLE_ENTRY, SCHEME and TERMINAL never count toward it.
                boolean skipPayload = skipPayloads && !isFullBoxType(type);
                boolean budgeted = fullRead || skipPayloads || stopEarly;
                boolean exempt = type.equals(BoxType.SAMPLE_ENTRY) || type.equals(BoxType.SCHEME) || type.equals(BoxType.TERMINAL);
                if (!skipPayload || type.equals(BoxType.META)) {
                    // Payload lengths are later cast to int, so anything above Integer.MAX_VALUE
                    // is refused before the cast could wrap.
                    if (payloadSize > 2147483647L) {
                        DispatchHelper.throwLv4("Box ", type, " is too large: ", payloadSize, " bytes.");
                        return null;
                    }
                    if (budgeted && !exempt && payloadSize > 16777216) {
                        DispatchHelper.throwLv4("Box ", type, " carries ", payloadSize, " bytes of payload, which exceeds the metadata budget of 16777216 bytes.");
                        return null;
                    }
                    // The running total catches many boxes that each stay under the per-box limit:
                    // two budgeted boxes of 10 MiB each reach 20 MiB and fail here.
                    if (budgeted && !exempt) {
                        payloadTotal += payloadSize;
                        if (payloadTotal > 16777216) {
                            DispatchHelper.throwLv4WithCause("The BMFF box payloads exceed 16777216 bytes in total.", null);
                            return null;
                        }
                    }
                }
                boolean sliceable = BmffBoxParser.nestedBoxTypes.contains(type);
                boolean skip = skipPayloads && !isFullBoxType(type);
                boolean truncated;
                Payload payload = null;
                // Under skipPayloads a META payload is still read into memory, capped at the same
                // budget, so the top-level entry scan further down can inspect its child headers.
                // A short read gives fewer bytes and marks the box truncated.
                if (type.equals(BoxType.META) && skipPayloads) {
                    if (payloadSize > 16777216) {
                        DispatchHelper.throwLv4("Box ", type, " carries ", payloadSize, " bytes of payload, which exceeds the metadata budget of 16777216 bytes.");
                        return null;
                    }
                    byte[] data = readBytes(reader, (int) payloadSize);
                    truncated = data.length < payloadSize;
                    payload = new ByteBlock(data);
                } else if (skip) {
                    long left = payloadSize;
                    while (left > 0) {
                        byte[] chunk = reader.readBytes((int) Math.min(left, 65536));
                        if (chunk.length == 0) {
                            break;
                        }
                        left -= chunk.length;
                    }
                    truncated = payloadSize - left < payloadSize;
                    payload = new ByteBlock(new byte[0]);
                } else if (type.equals(BoxType.SAMPLE_ENTRY) && fullRead && reader.isSkippable()) {
                    long left = payloadSize;
                    while (left > 0) {
                        byte[] chunk = reader.readBytes((int) Math.min(left, 65536));
                        if (chunk.length == 0) {
                            break;
                        }
                        left -= chunk.length;
                    }
                    truncated = payloadSize - left < payloadSize;
                    payload = new ByteBlock(new byte[0]);
                } else if ((!type.equals(BoxType.TERMINAL) && !type.equals(BoxType.SCHEME)) || !fullRead || !reader.isSkippable()) {
                    if (fullRead) {
                        byte[] data = readBytes(reader, (int) payloadSize);
                        truncated = data.length < payloadSize;
                        payload = new ByteBlock(data);
                    } else {
                        // Container payloads of an in-memory reader are sliced instead of copied.
                        if (sliceable && reader instanceof ByteArrayCursor) {
                            ByteArrayCursor cursor = (ByteArrayCursor) reader;
                            int position = cursor.position;
                            int end = cursor.end;
                            if (position + payloadSize <= end) {
                                int length = (int) payloadSize;
                                int newPosition = position + length;
                                int start = cursor.start;
                                // The new position must stay inside the cursor's start-to-end
                                // window; otherwise ErrorHelper.fail reports the move.
                                if (newPosition > end || start > newPosition) {
                                    ErrorHelper.fail(StringBuilderTail.finish(end, "].", StringBuilderFactory.start("Can't move to ", newPosition, " outside the window [", start, ", ")));
                                    return null;
                                }
                                cursor.position = newPosition;
                                ByteSlice2 slice = new ByteSlice2();
                                slice.data = cursor.data;
                                slice.start = position;
                                slice.length = length;
                                payload = slice;
                            }
                        }
                        if (payload == null) {
                            byte[] readExact = CommonUtils4.readExact(reader, "data", (int) payloadSize);
                            payload = new ByteBlock(readExact);
                        }
                        truncated = false;
                    }
                } else {
                    // This branch handles TERMINAL and SCHEME boxes under fullRead on a skippable
                    // reader. The payload is read but dropped, except that a SCHEME box keeps its
                    // first 6 bytes (fewer if the input ended) until a complete SCHEME box has
                    // been seen.
                    byte[] data = readBytes(reader, (int) payloadSize);
                    truncated = data.length < payloadSize;
                    if (!type.equals(BoxType.SCHEME) || schemeComplete) {
                        payload = new ByteBlock(new byte[0]);
                    } else {
                        payload = new ByteBlock(Arrays.copyOf(data, Math.min(data.length, 6)));
                    }
                }
                long nextOffset = payloadStart + payloadSize;
                // Box offsets are stored as offset + baseOffset, so a caller parsing a sub-range
                // can pass the sub-range's own start as baseOffset.
                long absoluteOffset = offset + baseOffset;
                Mp4Box box;
                if (type.equals(BoxType.RAW_PAYLOAD)) {
                    box = new RawPayloadBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.META)) {
                    // Only a META box at the top level (parentType null) can become a ContainerBox
                    // or be scanned; a META box inside another box becomes a ChildBox.
                    if (parentType == null) {
                        if (skipPayload) {
                            byte[] data = payload.getData();
                            long entrySize;
                            // When payloads are skipped, the top-level META box is kept as a plain
                            // Mp4Box after its child headers are walked. Each entry's size comes
                            // from its first 4 bytes, or from an 8-byte largesize when that size
                            // is 1, and its type from bytes 4 to 8. An iinf or infe entry fails
                            // the whole parse.
                            for (long pos = 0; pos + 8 <= data.length; pos += entrySize) {
                                int start = (int) pos;
                                int typeEnd = start + 8;
                                String name = ByteConverter.readFourCc(start + 4, data, typeEnd, 4);
                                if (name.equals("iinf") || name.equals("infe")) {
                                    DispatchHelper.throwLv4WithCause("The file-level meta box of the video carries item metadata, which is not read here.", null);
                                    return null;
                                }
                                entrySize = UiHelpers2.readUnsignedInt(data, start, 4, byteOrder);
                                if (entrySize == 1) {
                                    if (pos + 16 > data.length) {
                                        break;
                                    }
                                    entrySize = UiHelpers2.readUnsignedInt(data, typeEnd, 8, byteOrder);
                                }
                                // An entry size under 8 could not move past its own header, so the
                                // scan stops instead of revisiting the same position; a largesize
                                // header that does not fit in the data also ends it.
                                if (entrySize < 8) {
                                    break;
                                }
                            }
                            box = new Mp4Box(BoxType.META, absoluteOffset, sizeField, largeSize, payload, null);
                        } else {
                            box = new ContainerBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                        }
                    } else {
                        box = new ChildBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                    }
                } else if (type.equals(BoxType.HANDLER)) {
                    box = new HandlerBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.ITEM_REFERENCE)) {
                    box = new ItemReferenceBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                } else if (type.equals(BoxType.ITEM_INFO_ENTRY)) {
                    box = new ItemInfoEntryBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.ITEM_LOCATION)) {
                    box = new ItemLocationBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.BYTE_ARRAY)) {
                    box = new ByteArrayBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.SAMPLE_ENTRY)) {
                    box = new SampleEntryBox(BoxType.SAMPLE_ENTRY, absoluteOffset, sizeField, largeSize, payload.getData(), Long.valueOf(boxSize));
                } else if (type.equals(BoxType.TRACK)) {
                    box = new TrackBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                } else if (type.equals(BoxType.MEDIA)) {
                    box = new MediaBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                } else if (type.equals(BoxType.DATA)) {
                    box = new DataBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.METADATA)) {
                    box = new MetaBox(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                } else if (type.equals(BoxType.UUID)) {
                    box = new UuidBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.CACHED_FRAMES)) {
                    box = new CachedFrames(absoluteOffset, sizeField, largeSize, payload, depth + 1);
                } else if (type.equals(BoxType.PROPERTY)) {
                    box = new PropertyBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.BYTES)) {
                    box = new BytesBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.SCHEME)) {
                    box = new SchemeBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else if (type.equals(BoxType.RAW)) {
                    box = new RawBox(absoluteOffset, sizeField, largeSize, payload.getData());
                } else {
                    box = new Mp4Box(type, absoluteOffset, sizeField, largeSize, payload, Long.valueOf(boxSize));
                }
                boxes.add(box);
                // offset moves to the end of this box before the truncation check, so an end
                // holder sees the position just past the last box recorded.
                offset = nextOffset;
                // A short read means the input ended inside this box, so no further header is
                // attempted.
                if (truncated) {
                    break;
                }
                if (type.equals(BoxType.SCHEME)) {
                    schemeSeen = true;
                }
                if (fullRead) {
                    // Stop once both the top-level meta box and the UUID box have been read, or the meta box carries XMP.
                    if (type.equals(BoxType.META) && parentType == null) {
                        // The items are searched for one whose kind is XMP; an empty item list
                        // skips that search.
                        List metadataTypes = ((ContainerBox) box).getItems();
                        if (!metadataTypes.isEmpty()) {
                            boolean hasXmp = false;
                            Iterator it = metadataTypes.iterator();
                            while (it.hasNext()) {
                                if (((ItemType) it.next()).kind == MetadataType.XMP) {
                                    hasXmp = true;
                                    break;
                                }
                            }
                            if (hasXmp) {
                                break;
                            }
                        }
                        // metaRead and uuidBoxRead let the pair end the level in either order,
                        // since whichever of the two arrives second triggers the break.
                        if (uuidBoxRead) {
                            break;
                        }
                        metaRead = true;
                    }
                    if (type.equals(BoxType.UUID) && Objects2.isEqual(((UuidBox) box).uuid, "be7acfcb97a942e89c71999491e3afac")) {
                        if (metaRead) {
                            break;
                        }
                        uuidBoxRead = true;
                    }
                    // Once a complete SCHEME box has been read, later SCHEME payloads in the
                    // fullRead skippable branch are stored empty instead of keeping their first 6
                    // bytes.
                    if (type.equals(BoxType.SCHEME) && ((SchemeBox) box).complete) {
                        schemeComplete = true;
                    }
                }
            }
            // When the caller supplied an end holder, its LongHolder target receives the offset
            // where this level stopped. That is either just after the last full box, or just past
            // the 8-byte header of a box that triggered stopEarly.
            if (holder != null) {
                ((LongHolder) holder.target).value = offset;
            }
            return boxes;
        }
        // Reached only when depth is 16 or more.
        DispatchHelper.throwLv4WithCause(TextFormatter.format("Boxes are nested too deeply: ", depth, " levels."), null);
        return null;
    }

    /**
     * Reads up to count bytes and returns fewer when the reader runs dry. The first buffer is
     * sized from the smaller of count and the reader's remaining count, with an 8192-byte floor,
     * so a large declared count with little input does not allocate the full amount up front.
     */
    public static byte[] readBytes(ByteReader reader, int count) {
        long left = count;
        long remaining = reader.remaining();
        int initial = (int) Math.min(left, remaining < 0 ? 0 : remaining);
        byte[] buffer = new byte[(initial < 8192 ? 8192 : initial)];
        int filled = 0;
        while (left > 0) {
            byte[] chunk = reader.readBytes((int) Math.min(left, 65536));
            if (chunk.length == 0) {
                break;
            }
            byte[] target;
            if ((long) filled + chunk.length > buffer.length) {
                // Growth doubles the combined size, capped at 2147483645. For example, an
                // 8192-byte buffer already holding 8000 bytes, plus a new 1000-byte chunk, grows
                // to (8192 + 1000) * 2 = 18384 before the chunk is copied in at position filled.
                long length = ((long) (buffer.length + chunk.length)) << 1;
                if (length > 2147483645L) {
                    length = 2147483645L;
                }
                target = new byte[(int) length];
                ArrayHelpers.copyInto(0, 0, buffer, 0, target, 14);
            } else {
                target = buffer;
            }
            ArrayHelpers.copyInto(filled, 0, chunk, 0, target, 12);
            filled += chunk.length;
            left -= chunk.length;
            buffer = target;
        }
        // The buffer is usually larger than the data, so only the first filled bytes are returned.
        return ArrayHelpers.copyOfRange(0, filled, buffer);
    }

}
