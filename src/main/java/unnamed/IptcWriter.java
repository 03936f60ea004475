/*
 * Builds an IPTC resource stream. buildSegments writes a fresh record 1 dataset 90, a record
 * version and each record's text, then appends the caller's raw segments, dropping old 1:90
 * datasets and re-encoding certain text datasets. encode wraps that stream as resource block 1028
 * ahead of the other blocks and serializes each block in Photoshop resource form. parseHeader
 * decodes a single dataset header, and buildSegments uses it to classify raw segments. Multi-byte
 * values are written in IptcConstants.BYTE_ORDER.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;
import com.ashampoo.kim.format.jpeg.iptc.IptcTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class IptcWriter {
    // record 1 dataset numbers whose text gets re-encoded
    public static final Set<Integer> supportedQualities = ListUtils.setOf(new Integer[]{5, 30, 50, 80, 100});

    /**
     * Returns null when the array is shorter than a 5-byte header or does not start with the 28
     * marker. It also returns null when an extended size is over 8 bytes or runs past the array.
     * Otherwise it gives the record number, dataset number, header length and payload length.
     */
    public static PackedRecord parseHeader(byte[] bytes) {
        if (bytes.length < 5 || (bytes[0] & 0xff) != 28) {
            return null;
        }

        int recordType = bytes[1] & 0xff;
        int datasetType = bytes[2] & 0xff;
        int size = UiHelpers2.readUnsignedShort(bytes, 3, IptcConstants.BYTE_ORDER);
        boolean extended = (size & 32768) != 0;

        long actualSize;
        int header;
        if (!extended) {
            header = 5;
            actualSize = (long) size;
        } else {
            // the low 15 bits give the number of bytes that hold the real size
            int lengthOfSize = size & 32767;
            // A count of zero falls back to 4, so 0x8000 reads the same as 0x8004: four size bytes
            // at offsets 5 to 8 and a 9-byte header.
            Integer sizeLength = lengthOfSize != 0 ? lengthOfSize : null;
            size = sizeLength != null ? sizeLength : 4;
            if (size > 8) {
                return null;
            }

            header = 5 + size;
            if (header > bytes.length) {
                return null;
            }

            actualSize = 0L;
            for (int index = 0; index < size; ++index) {
                // Size bytes are read most significant first whatever BYTE_ORDER is, so bytes 00
                // 00 9C 40 give 40000.
                actualSize = (actualSize << 8) | (bytes[5 + index] & 0xff);
            }
        }

        return new PackedRecord(recordType, datasetType, header, actualSize);
    }

    public static final byte[] encode(IptcBlockSet blockSet) {
        // The new IPTC stream becomes block 1028 and comes before the blocks the set already
        // holds.
        ArrayList blocks = CollectionUtils.prepend(new IptcBlock(1028, IptcConstants.BLOCK_NAME, buildSegments(blockSet.records, blockSet.rawSegments)), blockSet.blocks());
        ByteBufferWriter buffer = new ByteBufferWriter();
        ByteOrder byteOrder = IptcConstants.BYTE_ORDER;
        ByteWriter writer;
        switch (byteOrder) {
            case LITTLE_ENDIAN:
                writer = new ByteWriter(buffer, (byte) 1);
                break;
            case BIG_ENDIAN:
                writer = new ByteWriter(buffer, (byte) 0);
                break;
            default:
                XmlValueRules.throwInternalError();
                return null;
        }

        for (IptcBlock block : (ArrayList<IptcBlock>) blocks) {
            // "8BIM" resource signature
            writer.writeInt(943868237);
            int id = block.id;
            // The id is written as two bytes, so anything outside 0 to 65535 goes to
            // WriteErrors.fail, and null is returned if that call returns.
            if (id >= 0 && id <= 65535) {
                writer.writeShort(id);
                byte[] name = block.name;
                // The name length is stored in one byte, which caps names at 255 bytes.
                if (name.length <= 255) {
                    writer.write(name.length);
                    ByteBufferWriter output = writer.buffer;
                    output.write(name);
                    // length byte plus name is padded to an even size
                    if (name.length % 2 == 0) {
                        writer.write(0);
                    }

                    byte[] data = block.data;
                    writer.writeInt(data.length);
                    output.write(data);
                    // Data is padded to an even length, but the written size stays the unpadded
                    // length.
                    if (data.length % 2 == 1) {
                        writer.write(0);
                    }
                    continue;
                }

                WriteErrors.fail(Formatter.format(name.length, "IPTC block name is too long: "), null);
                return null;
            }

            WriteErrors.fail(Formatter.format(id, "Invalid IPTC block type: "), null);
            return null;
        }

        return buffer.toByteArray();
    }

    public static byte[] buildSegments(List<IptcRecord> records, List<byte[]> rawSegments) {
        ByteBufferWriter buffer = new ByteBufferWriter();
        ByteOrder byteOrder = IptcConstants.BYTE_ORDER;
        ByteWriter writer;
        switch (byteOrder) {
            case LITTLE_ENDIAN:
                writer = new ByteWriter(buffer, (byte) 1);
                break;
            case BIG_ENDIAN:
                writer = new ByteWriter(buffer, (byte) 0);
                break;
            default:
                XmlValueRules.throwInternalError();
                return null;
        }

        // Record 1 dataset 90 is written first, with a declared length of 3 followed by HEADER,
        // which is why old 1:90 segments are dropped below.
        writer.write(28);
        writer.write(1);
        writer.write(90);
        byte[] header = IptcConstants.HEADER;
        writer.writeShort(3);
        ByteBufferWriter output = writer.buffer;
        output.write(header);

        // record version: a two-byte value of 4
        writer.write(28);
        writer.write(2);
        writer.write(IptcTypes.RECORD_VERSION.getType());
        writer.writeShort(2);
        writer.writeShort(4);

        for (IptcRecord record : (List<IptcRecord>) CollectionUtils.toList(records)) {
            TypedItem2 type = record.type;
            String value = record.value;
            // RECORD_VERSION entries are skipped because the version dataset is already written
            // above.
            if (type != IptcTypes.RECORD_VERSION) {
                writer.write(28);
                writer.write(2);
                if (type.getType() < 0 || type.getType() > 255) {
                    WriteErrors.fail(Formatter.format(type.getType(), "Invalid record type: "), null);
                    return null;
                }

                writer.write(type.getType());
                byte[] encoded = StringEncoder.encode(value);
                // longer values use the extended form with a four-byte length
                if (encoded.length > 32767) {
                    // 32772 is 0x8000 | 4: the extended-size flag with four size bytes, which
                    // parseHeader reads back. A 40000-byte value therefore gets 32772 followed by
                    // a four-byte length of 40000.
                    writer.writeShort(32772);
                    writer.writeInt(encoded.length);
                } else {
                    writer.writeShort(encoded.length);
                }

                output.write(encoded);
            }
        }

        boolean hasExistingData = false;
        for (byte[] segment : rawSegments) {
            PackedRecord packed = parseHeader(segment);
            // If several 1:90 segments exist, the last one decides hasExistingData, from whether
            // its payload after the header holds IPTC data according to IptcConstants.hasIptcData.
            if (packed != null && packed.recordNumber == 1 && packed.datasetNumber == 90) {
                byte[] blockName = IptcConstants.BLOCK_NAME;
                int start = packed.headerSize;
                hasExistingData = IptcConstants.hasIptcData(HexBytesKt.sliceBytes(start, segment.length - start, segment));
            }
        }

        ArrayList<byte[]> recreatedPreExisting = new ArrayList<>();
        for (byte[] segment : rawSegments) {
            PackedRecord packed = parseHeader(segment);
            if (packed != null) {
                short dataset = packed.datasetNumber;
                short recordNumber = packed.recordNumber;
                if (recordNumber == 1 && dataset == 90) {
                    segment = null;
                } else if (!hasExistingData && (recordNumber != 1 ? recordNumber == 3 && dataset == 10 : supportedQualities.contains(Integer.valueOf(dataset)))) {
                    int start = packed.headerSize;
                    // Only a segment holding exactly one dataset, with header plus payload filling
                    // the array, is re-encoded; others stay unchanged.
                    if (start + packed.dataSize == segment.length) {
                        // The payload is decoded with CodecUtils.decode and re-encoded with
                        // StringEncoder, then given a new header that follows the same length rule
                        // as the records above.
                        byte[] reencoded = StringEncoder.encode(CodecUtils.decode(HexBytesKt.sliceBytes(start, segment.length - start, segment)));
                        ByteBufferWriter segmentBuffer = new ByteBufferWriter();
                        ByteOrder segmentOrder = IptcConstants.BYTE_ORDER;
                        ByteWriter segmentWriter;
                        switch (segmentOrder) {
                            case LITTLE_ENDIAN:
                                segmentWriter = new ByteWriter(segmentBuffer, (byte) 1);
                                break;
                            case BIG_ENDIAN:
                                segmentWriter = new ByteWriter(segmentBuffer, (byte) 0);
                                break;
                            default:
                                XmlValueRules.throwInternalError();
                                return null;
                        }

                        segmentWriter.write(28);
                        segmentWriter.write(recordNumber);
                        segmentWriter.write(dataset);
                        if (reencoded.length > 32767) {
                            segmentWriter.writeShort(32772);
                            segmentWriter.writeInt(reencoded.length);
                        } else {
                            segmentWriter.writeShort(reencoded.length);
                        }

                        segmentWriter.buffer.write(reencoded);
                        segment = segmentBuffer.toByteArray();
                    }
                }
            }

            // Segments that parseHeader rejects are kept as they are; only the nulled 1:90
            // segments are left out.
            if (segment != null) {
                recreatedPreExisting.add(segment);
            }
        }

        // Kept segments follow the new records in their original order.
        for (byte[] segment : recreatedPreExisting) {
            writer.write(segment);
        }

        return buffer.toByteArray();
    }
}
