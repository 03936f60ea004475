/*
 * Holds a protobuf-lite message with two int32 fields, numbered 1 and 2, each with a presence bit,
 * and keeps any other field read from the wire as raw unknown bytes. The parsing constructor reads
 * tags until end of input, marks each known field it sees and routes the rest to unknownFields.
 * getSerializedSize and writeTo count and write only the marked fields, then the unknown bytes.
 * Size and initialization results are cached, and -1 means not computed yet.
 */
package unnamed;

import java.io.IOException;
import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class IntPairMessage extends LiteMessage {
    public static final ParserType PARSER;
    public static final IntPairMessage DEFAULT_INSTANCE;
    /**
     * isInitialized only ever stores 1 here, so after the first call every check returns true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final up0 unknownFields;
    public int first;
    public int second;
    /**
     * Presence mask: value 1 marks first as set and value 2 marks second. A field whose bit is
     * clear is left out of the size and the output even when its value is nonzero.
     */
    public int bitField0;

    static {
        PARSER = new ParserType((byte) 1);
        DEFAULT_INSTANCE = new IntPairMessage();
        DEFAULT_INSTANCE.first = 0;
        DEFAULT_INSTANCE.second = 0;
    }

    public IntPairMessage() {
        unknownFields = up0.a;
    }

    public IntPairMessage(MessageBuilder builder) {
        // Only the unknown fields are taken from the builder; first, second and bitField0 stay 0.
        unknownFields = builder.unknownFields;
    }

    public IntPairMessage(CodedInputStream input) {
        try {
            int finished = 0;
            first = 0;
            second = 0;
            UnknownFieldsBuilder fieldsBuilder = new UnknownFieldsBuilder();
            CodedOutput output = CodedOutput.newInstance(fieldsBuilder, 1);
            Throwable failure;
            // Tag 8 is field 1, tag 16 is field 2; anything else is kept as unknown data.
            while (finished == 0) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolException) null;
                        }
                        // readTag returns 0 at end of input, which ends the loop. Example: the
                        // bytes 08 05 10 07 set first to 5 and second to 7, leaving bitField0 at
                        // 3.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                bitField0 |= 1;
                                first = input.readInt32();
                                continue;
                            }
                            if (tag == 16) {
                                bitField0 |= 2;
                                second = input.readInt32();
                                continue;
                            }
                            // An unrecognised field is copied into output; a false result ends the
                            // loop just as end of input does.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                        }
                        finished = 1;
                    } catch (InvalidProtocolException ex) {
                        // Every failure is raised as an InvalidProtocolException carrying this
                        // partly read message, so callers can see what was parsed before the
                        // error.
                        ex.unfinishedMessage = this;
                        throw ex;
                    } catch (IOException ioException) {
                        InvalidProtocolException ex = new InvalidProtocolException(ioException.getMessage());
                        ex.unfinishedMessage = this;
                        throw ex;
                    }
                } catch (Throwable throwable) {
                    // Even on failure, the unknown bytes gathered so far are flushed and stored
                    // before the original throwable propagates. An IOException from flush is
                    // dropped so that it cannot replace the original throwable.
                    try {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            output.flush();
                        } catch (IOException ignored) {}
                    } catch (Throwable closeFailure) {
                        failure = closeFailure;
                        unknownFields = fieldsBuilder.toBytes();
                        throw failure;
                    }
                    unknownFields = fieldsBuilder.toBytes();
                    throw throwable;
                }
            }
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flushing first moves any bytes still held in output into fieldsBuilder
                    // before they are copied out.
                    output.flush();
                } catch (IOException ignored) {}
            } catch (Throwable throwable) {
                failure = throwable;
                unknownFields = fieldsBuilder.toBytes();
                throw failure;
            }
            unknownFields = fieldsBuilder.toBytes();
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    public static MessageBuilder builderOf(IntPairMessage message) {
        MessageBuilder builder = new MessageBuilder((byte) 1);
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size;
        // Example: with first = 1 set and second absent, the size is 2 (one tag byte, one value
        // byte). A negative int32 costs 11 bytes because it is sign-extended to a ten-byte varint.
        if ((bitField0 & 1) == 1) {
            size = CodedOutput.computeInt32Size(1, first);
        } else {
            size = 0;
        }
        int sum = (bitField0 & 2) == 2 ? size + CodedOutput.computeInt32Size(2, this.second) : size;
        return this.memoizedSerializedSize = unknownFields.size() + sum;
    }

    @Override
    public final Builder newBuilderForType() {
        return new MessageBuilder((byte) 1);
    }

    @Override
    public final Builder toBuilder() {
        return builderOf(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, this.first);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, this.second);
        }
        output.writeRawBytes(unknownFields);
    }

    /**
     * Casting to the type variable T lets any Throwable, checked or not, leave a method that
     * declares none. The return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
