/*
 * Reads one protocol-buffer field whose tag is already in parserInput and stores its value in an
 * UnknownFields set. Each value is keyed by its field number and wire type. A group recurses
 * through this same method into a fresh set until its end-group tag, with nesting capped at 100
 * levels. The boolean result drives the group loop and is false only for an end-group tag inside a
 * group.
 */
package unnamed;

import java.io.IOException;

public abstract class FieldParser {
    public final boolean parseField(int level, ParserInput parserInput, Object obj) throws IOException {
        androidx.datastore.preferences.protobuf.a input = parserInput.input;
        int tag = parserInput.tag;
        // A tag packs the field number above three wire-type bits; for example, tag 26 is field 3
        // with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType == 0) {
            parserInput.requireWireType(0);
            long varint = input.o();
            UnknownFields unknownFields = (UnknownFields) obj;
            // The stored key rebuilds the tag from field number and wire type; wire type 0 leaves
            // the low three bits zero.
            unknownFields.storeField(fieldNumber << 3, varint);
        } else if (wireType == 1) {
            parserInput.requireWireType(1);
            long fixed64 = input.l();
            UnknownFields unknownFields2 = (UnknownFields) obj;
            unknownFields2.storeField((fieldNumber << 3) | 1, fixed64);
        } else if (wireType == 2) {
            ByteString bytes = parserInput.readBytes();
            UnknownFields unknownFields3 = (UnknownFields) obj;
            unknownFields3.storeField((fieldNumber << 3) | 2, bytes);
        } else if (wireType != 3) {
            if (wireType == 4) {
                // At level 0 there is no open group for an end-group tag to close, so it is an
                // error; inside a group it ends the caller's loop.
                if (level == 0) {
                    throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
                }
                return false;
            }
            if (wireType != 5) {
                throw ProtocolException.invalidWireType();
            }
            parserInput.requireWireType(5);
            int fixed32 = input.k();
            UnknownFields unknownFields4 = (UnknownFields) obj;
            unknownFields4.storeField((fieldNumber << 3) | 5, fixed32);
        } else {
            // The group collects its fields in its own mutable set, which is frozen by clearing
            // isMutable before being stored in the parent.
            UnknownFields group = new UnknownFields(0, new int[8], new Object[8], true);
            int endTag = (fieldNumber << 3) | 4;
            int nextLevel = level + 1;
            // The limit counts the depth the group would add, so input with 100 nested levels is
            // rejected before recursing further.
            if (nextLevel >= 100) {
                throw new ProtocolException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            // Fields go into the group until nextField returns Integer.MAX_VALUE or an end-group
            // tag makes parseField return false. The tag left in parserInput must then be this
            // group's end tag; field 3 expects 28.
            while (parserInput.nextField() != Integer.MAX_VALUE && parseField(nextLevel, parserInput, group)) {
            }
            if (endTag != parserInput.tag) {
                throw new ProtocolException("Protocol message end-group tag did not match expected tag.");
            }
            if (group.isMutable) {
                group.isMutable = false;
            }
            UnknownFields unknownFields6 = (UnknownFields) obj;
            unknownFields6.storeField((fieldNumber << 3) | 3, group);
        }
        return true;
    }
}
