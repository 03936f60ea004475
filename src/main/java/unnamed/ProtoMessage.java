/*
 * A protocol-buffer message with three repeated message fields (numbers 3, 4 and 5) and two
 * optional singular message fields (30 and 32), plus extensions and unknown fields kept for
 * re-serialization. The stream constructor parses it. isInitialized and getSerializedSize cache
 * their answers in the two memo fields. writeTo emits the fields in ascending number, then
 * extensions, then unknown fields. DEFAULT_INSTANCE is the shared empty message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.datastore.preferences.protobuf.CodedInputStream;

public final class ProtoMessage extends GeneratedMessage {
    public static final ParserType PARSER;
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Bit 0x1 marks options as present and bit 0x2 marks settings. Absent fields hold their type's
     * default instance after parsing.
     */
    public int bitField;
    public List firstList;
    public List secondList;
    public List thirdList;
    public OptionsMessage2 options;
    public SettingsMessage settings;
    public final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize, -1 until the first call.
     */
    public int memoizedSize;

    public ProtoMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ProtoMessage(final ProtoBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Checks every element of the three lists, then options only when present, then extensions. It
     * caches either the first failure or the final success.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.firstList.size(); ++i) {
            if (!((FirstListMessage) this.firstList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.secondList.size(); ++i) {
            if (!((OptionsMessage) this.secondList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.thirdList.size(); ++i) {
            if (!((ThirdListMessage) this.thirdList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField & 0x1) == 0x1 && !this.options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.extensionsInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    /**
     * Sums the encoded size of each list element and each present singular field under its field
     * number, adds extensions and unknown fields, and stores the total.
     */
    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int n = 0;
        for (int i = 0; i < this.firstList.size(); ++i) {
            n += CodedOutput.computeMessageSize(3, (Message2) this.firstList.get(i));
        }
        for (int i = 0; i < this.secondList.size(); ++i) {
            n += CodedOutput.computeMessageSize(4, (Message2) this.secondList.get(i));
        }
        for (int i = 0; i < this.thirdList.size(); ++i) {
            n += CodedOutput.computeMessageSize(5, (Message2) this.thirdList.get(i));
        }
        if ((this.bitField & 0x1) == 0x1) {
            n += CodedOutput.computeMessageSize(30, this.options);
        }
        if ((this.bitField & 0x2) == 0x2) {
            n += CodedOutput.computeMessageSize(32, this.settings);
        }
        final int n2 = n + this.extensionsSize();
        return this.memoizedSize = n2 + this.unknownFields.size();
    }

    @Override
    public final Builder newBuilderForType() {
        return ProtoBuilder.create();
    }

    @Override
    public final Builder toBuilder() {
        final ProtoBuilder builder = ProtoBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(final CodedOutput codedOutput) {
        // Computes and memoizes the size before any bytes are written.
        this.getSerializedSize();
        final MemoizedAccess memoizedAccess = new MemoizedAccess(this);
        for (int i = 0; i < this.firstList.size(); ++i) {
            codedOutput.writeMessage(3, (Message2) this.firstList.get(i));
        }
        for (int i = 0; i < this.secondList.size(); ++i) {
            codedOutput.writeMessage(4, (Message2) this.secondList.get(i));
        }
        for (int i = 0; i < this.thirdList.size(); ++i) {
            codedOutput.writeMessage(5, (Message2) this.thirdList.get(i));
        }
        if ((this.bitField & 0x1) == 0x1) {
            codedOutput.writeMessage(30, this.options);
        }
        if ((this.bitField & 0x2) == 0x2) {
            codedOutput.writeMessage(32, this.settings);
        }
        // Extensions are written through MemoizedAccess up to the limit 200, after the regular
        // fields and before the unknown fields.
        memoizedAccess.writeUntil(200, codedOutput);
        codedOutput.writeBytes(this.unknownFields);
    }

    /**
     * Reads fields until end of input or until parseUnknownField rejects a tag. Any failure
     * surfaces as InvalidProtocolException carrying this partly filled message.
     */
    public ProtoMessage(final CodedInputStream cis, final AttributeMap extensionRegistry) throws InvalidProtocolException {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Lists start as the shared empty list and singular fields as default instances, so a
        // field missing from the input reads as empty.
        this.firstList = Collections.emptyList();
        this.secondList = Collections.emptyList();
        this.thirdList = Collections.emptyList();
        this.options = OptionsMessage2.DEFAULT_INSTANCE;
        this.settings = SettingsMessage.DEFAULT_INSTANCE;
        final UnknownFieldsBuilder unknownFieldsOutput = new UnknownFieldsBuilder();
        final CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
        // Bits 0x1, 0x2 and 0x4 record which lists have been replaced by a fresh ArrayList. Each
        // list is therefore allocated once, on its first element, and only those lists are wrapped
        // unmodifiable at the end.
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                try {
                    // A tag is (field number << 3) | wire type, where wire type 2 means
                    // length-delimited. Field 3 gives 26, 4 gives 34, 5 gives 42, 30 gives 242 and
                    // 32 gives 258.
                    final int tag = cis.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0: {
                            done = true;
                            break;
                        }
                        case 26: {
                            if ((mutableBits & 0x1) != 0x1) {
                                this.firstList = new ArrayList();
                                mutableBits |= 1;
                            }
                            this.firstList.add(cis.readMessage(FirstListMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 34: {
                            if ((mutableBits & 0x2) != 0x2) {
                                this.secondList = new ArrayList();
                                mutableBits |= 2;
                            }
                            this.secondList.add(cis.readMessage(OptionsMessage.PARSER, extensionRegistry));
                            break;
                        }
                        case 42: {
                            if ((mutableBits & 0x4) != 0x4) {
                                this.thirdList = new ArrayList();
                                mutableBits |= 4;
                            }
                            this.thirdList.add(cis.readMessage(ThirdListMessage.PARSER, extensionRegistry));
                            break;
                        }
                        // If options already appeared, the new occurrence is merged onto the
                        // earlier value rather than replacing it, so repeated occurrences combine.
                        case 242: {
                            OptionsBuilder2 fieldBuilder = null;
                            if ((this.bitField & 0x1) == 0x1) {
                                fieldBuilder = OptionsMessage2.toBuilder(this.options);
                            }
                            this.options = (OptionsMessage2) cis.readMessage(OptionsMessage2.PARSER, extensionRegistry);
                            if (fieldBuilder != null) {
                                fieldBuilder.merge(this.options);
                                this.options = fieldBuilder.build();
                            }
                            this.bitField |= 0x1;
                            break;
                        }
                        case 258: {
                            MessageBuilder2 fieldBuilder2 = null;
                            if ((this.bitField & 0x2) == 0x2) {
                                // Same merge for settings, through a kind-2 MessageBuilder2 whose
                                // items list is emptied before the existing value is merged in.
                                fieldBuilder2 = new MessageBuilder2((byte) 2);
                                fieldBuilder2.items = Collections.emptyList();
                                fieldBuilder2.merge(this.settings);
                            }
                            this.settings = (SettingsMessage) cis.readMessage(SettingsMessage.PARSER, extensionRegistry);
                            if (fieldBuilder2 != null) {
                                fieldBuilder2.merge(this.settings);
                                this.settings = fieldBuilder2.build();
                            }
                            this.bitField |= 0x2;
                            break;
                        }
                        default: {
                            // Tags not matched above go to parseUnknownField. A false result ends
                            // parsing.
                            if (this.parseUnknownField(cis, unknownFieldsCoded, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                        }
                    }
                } catch (InvalidProtocolException ex) {
                    ex.unfinishedMessage = this;
                    throw ex;
                } catch (IOException ex2) {
                    // Plain I/O errors are wrapped so callers see one exception type, also
                    // carrying the partial message.
                    final InvalidProtocolException ex3 = new InvalidProtocolException(ex2.getMessage());
                    ex3.unfinishedMessage = this;
                    throw ex3;
                }
            }
        } finally {
            // This block runs even when parsing fails. The partial message attached to the
            // exception then also has unmodifiable lists and built unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                this.firstList = Collections.unmodifiableList(this.firstList);
            }
            if ((mutableBits & 0x2) == 0x2) {
                this.secondList = Collections.unmodifiableList(this.secondList);
            }
            if ((mutableBits & 0x4) == 0x4) {
                this.thirdList = Collections.unmodifiableList(this.thirdList);
            }
            try {
                unknownFieldsCoded.flush();
            } catch (IOException ex4) {
            } finally {
                // The unknown fields are built whether or not flush throws, since that exception
                // is caught and dropped.
                this.unknownFields = unknownFieldsOutput.build();
            }
            this.makeExtensionsImmutable();
        }
    }

    static {
        // The no-argument constructor sets no lists or nested messages, so the shared default
        // instance gets empty lists and default nested messages here.
        PARSER = new ParserType((byte)16);
        (DEFAULT_INSTANCE = new ProtoMessage()).firstList = Collections.emptyList();
        ProtoMessage.DEFAULT_INSTANCE.secondList = Collections.emptyList();
        ProtoMessage.DEFAULT_INSTANCE.thirdList = Collections.emptyList();
        ProtoMessage.DEFAULT_INSTANCE.options = OptionsMessage2.DEFAULT_INSTANCE;
        ProtoMessage.DEFAULT_INSTANCE.settings = SettingsMessage.DEFAULT_INSTANCE;
    }
}
