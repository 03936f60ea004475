/*
 * Sizes and writes the protobuf wire form of one map entry, which is encoded as two fields: the
 * key as field 1 and the value as field 2. The constructor packs the key type, value type and
 * default instance into a TypedHolder. Both static methods read the key type from metadata.first
 * and the value type from metadata.second. computeMapEntrySize adds up the tag and payload bytes
 * of both fields. writeMapEntry emits the same two fields, in the same order, through
 * ProtoFields.writeElement, so the computed size describes what gets written.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

import java.io.IOException;

public final class MapEntryMetadata {
    /**
     * first holds the key's field type and second holds the value's field type; both static
     * methods depend on that order.
     */
    public final TypedHolder metadata;

    public MapEntryMetadata(WireFormat$FieldType keyType, WireFormat$FieldType valueType, PreferenceValue defaultInstance) {
        this.metadata = new TypedHolder(keyType, valueType, defaultInstance, (byte) 5);
    }

    /**
     * Returns the key field's size plus the value field's size, each counted as tag bytes plus
     * payload bytes. Example with one-byte tags: an INT32 key of 1 takes 1 + 1 = 2 bytes. A STRING
     * value "ab" takes 1 tag byte, 1 length byte and 2 data bytes, which is 4. The total is 6.
     */
    public static int computeMapEntrySize(TypedHolder metadata, Object key, Object value) {
        int keySize;
        WireFormat$FieldType keyType = (WireFormat$FieldType) metadata.first;
        // This starts at 1 because the value's BOOL case never assigns it, and a bool always takes
        // one byte.
        int valueSize = 1;
        int i = ProtoFields.state;
        int tagSizeOfInt = AbstractCodedWriter.tagSizeOfInt(1);
        // A group is closed by an end tag, so its tag is counted twice.
        if (keyType == WireFormat$FieldType.GROUP) {
            tagSizeOfInt *= 2;
        }
        switch (keyType) {
            // The fixed-width cases still cast and dereference the key, so a null key or a key of
            // the wrong boxed type throws here even though its size does not depend on its value.
            case DOUBLE:
                ((Double) key).getClass();
                keySize = 8;
                break;
            case FLOAT:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case INT64:
                keySize = AbstractCodedWriter.varintSize64(((Long) key).longValue());
                break;
            case UINT64:
                keySize = AbstractCodedWriter.varintSize64(((Long) key).longValue());
                break;
            // INT32 uses the 64-bit varint size, so a negative int is sign-extended and counts as
            // 10 bytes (for example -1). UINT32 uses the 32-bit size instead.
            case INT32:
                keySize = AbstractCodedWriter.varintSize64(((Integer) key).intValue());
                break;
            case FIXED64:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case FIXED32:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case BOOL:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            // A group's payload is the message body with no length prefix, because the doubled tag
            // already covers the closing end tag.
            case GROUP:
                keySize = ((ProtoMessage) key).computeSerializedSize(null);
                break;
            case MESSAGE:
                if (key instanceof LazyMessageField) {
                    ((Object) null).getClass();
                    throw null;
                }
                // An embedded message is length-delimited, so its size is the body plus a varint
                // length. For example, a 300-byte body needs a 2-byte length, giving 302.
                int a1 = ((ProtoMessage) key).computeSerializedSize(null);
                keySize = (AbstractCodedWriter.varintSize32(a1) + a1);
                break;
            // Text given as ProtoBytes is measured by its byte size. A String is measured by its
            // UTF-8 encoded length, not its char count: "é" is 2 bytes plus 1 length byte.
            case STRING:
                if (key instanceof ProtoBytes) {
                    int size = ((ProtoBytes) key).size();
                    keySize = (size + AbstractCodedWriter.varintSize32(size));
                } else {
                    Utf8Util.UnsafeProcessor processor = Utf8Util.encoder;
                    String str = (String) key;
                    int x = processor.encodedLength(str);
                    keySize = (x + AbstractCodedWriter.varintSize32(x));
                }
                break;
            case BYTES:
                // Raw byte arrays and ProtoBytes are both counted as their length plus the varint
                // that holds that length.
                if (key instanceof ProtoBytes) {
                    int size2 = ((ProtoBytes) key).size();
                    keySize = (size2 + AbstractCodedWriter.varintSize32(size2));
                } else {
                    int length = ((byte[]) key).length;
                    keySize = (length + AbstractCodedWriter.varintSize32(length));
                }
                break;
            case UINT32:
                keySize = AbstractCodedWriter.varintSize32(((Integer) key).intValue());
                break;
            case SFIXED32:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case SFIXED64:
                ((Long) key).getClass();
                keySize = 8;
                break;
            // ZigZag mapping keeps small negative numbers short: -1 maps to 1, 1 maps to 2 and -2
            // maps to 3, and each of these fits in one byte.
            case SINT32:
                int intValue = ((Integer) key).intValue();
                keySize = AbstractCodedWriter.varintSize32((intValue >> 31) ^ (intValue << 1));
                break;
            case SINT64:
                long longValue = ((Long) key).longValue();
                keySize = AbstractCodedWriter.varintSize64((longValue >> 63) ^ (longValue << 1));
                break;
            // Accepts either an enum object, through getNumber, or a raw Integer. The 64-bit size
            // means a negative enum number counts as 10 bytes.
            case ENUM:
                keySize = key instanceof NumberProvider ? AbstractCodedWriter.varintSize64(((NumberProvider) key).getNumber()) : AbstractCodedWriter.varintSize64(((Integer) key).intValue());
                break;
            default:
                DispatchHelper.throwRuntime("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // i2 now holds the complete size of field 1, tag included.
        int i2 = keySize + tagSizeOfInt;
        WireFormat$FieldType valueType = (WireFormat$FieldType) metadata.second;
        // The value is field number 2, and it follows the same tag rules as the key, including
        // doubling for a group.
        int tagSizeOfInt2 = AbstractCodedWriter.tagSizeOfInt(2);
        if (valueType == WireFormat$FieldType.GROUP) {
            tagSizeOfInt2 *= 2;
        }
        // This switch repeats the key switch case for case, except that BOOL keeps the preset size
        // of 1.
        switch (valueType) {
            case DOUBLE:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case FLOAT:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case INT64:
                valueSize = AbstractCodedWriter.varintSize64(((Long) value).longValue());
                break;
            case UINT64:
                valueSize = AbstractCodedWriter.varintSize64(((Long) value).longValue());
                break;
            case INT32:
                valueSize = AbstractCodedWriter.varintSize64(((Integer) value).intValue());
                break;
            case FIXED64:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case FIXED32:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case BOOL:
                ((Boolean) value).getClass();
                break;
            case GROUP:
                valueSize = ((ProtoMessage) value).computeSerializedSize(null);
                break;
            case MESSAGE:
                if (value instanceof LazyMessageField) {
                    ((Object) null).getClass();
                    throw null;
                }
                int a2 = ((ProtoMessage) value).computeSerializedSize(null);
                valueSize = (AbstractCodedWriter.varintSize32(a2) + a2);
                break;
            case STRING:
                if (value instanceof ProtoBytes) {
                    int size3 = ((ProtoBytes) value).size();
                    valueSize = (size3 + AbstractCodedWriter.varintSize32(size3));
                } else {
                    Utf8Util.UnsafeProcessor processor2 = Utf8Util.encoder;
                    String str2 = (String) value;
                    int x2 = processor2.encodedLength(str2);
                    valueSize = (x2 + AbstractCodedWriter.varintSize32(x2));
                }
                break;
            case BYTES:
                if (value instanceof ProtoBytes) {
                    int size4 = ((ProtoBytes) value).size();
                    valueSize = (size4 + AbstractCodedWriter.varintSize32(size4));
                } else {
                    int length2 = ((byte[]) value).length;
                    valueSize = (length2 + AbstractCodedWriter.varintSize32(length2));
                }
                break;
            case UINT32:
                valueSize = AbstractCodedWriter.varintSize32(((Integer) value).intValue());
                break;
            case SFIXED32:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case SFIXED64:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case SINT32:
                int intValue2 = ((Integer) value).intValue();
                valueSize = AbstractCodedWriter.varintSize32((intValue2 >> 31) ^ (intValue2 << 1));
                break;
            case SINT64:
                long longValue2 = ((Long) value).longValue();
                valueSize = AbstractCodedWriter.varintSize64((longValue2 >> 63) ^ (longValue2 << 1));
                break;
            case ENUM:
                valueSize = value instanceof NumberProvider ? AbstractCodedWriter.varintSize64(((NumberProvider) value).getNumber()) : AbstractCodedWriter.varintSize64(((Integer) value).intValue());
                break;
            default:
                DispatchHelper.throwRuntime("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // Sum of the value field, its tag, and the full key field.
        return valueSize + tagSizeOfInt2 + i2;
    }

    /**
     * Writes only the two fields, the key as field 1 and then the value as field 2, matching what
     * computeMapEntrySize counts.
     */
    public static void writeMapEntry(AbstractCodedWriter output, TypedHolder metadata, Object key, Object value) throws IOException {
        ProtoFields.writeElement(output, (WireFormat$FieldType) metadata.first, 1, key);
        ProtoFields.writeElement(output, (WireFormat$FieldType) metadata.second, 2, value);
    }
}
