/*
 * Holds one decoded contract effect message in protobuf wire form: an effect type, a list of
 * effect clauses, an optional conclusion clause, an invocation kind and a condition kind. The
 * stream constructor reads tagged fields until tag 0 or until skipField says to stop. It records
 * which optional fields were present in bitField0 and keeps unrecognized fields and unknown enum
 * numbers as raw bytes in unknownFields. getSerializedSize and writeTo then emit only flagged
 * fields, the clause list and those raw bytes, in field-number order. isInitialized and
 * getSerializedSize cache their answers in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

public final class ContractEffect extends LiteMessage {

    public static final ParserType PARSER = new ParserType((byte) 12);
    public static final ContractEffect DEFAULT_INSTANCE;

    static {
        // The default instance keeps every field at its default with bitField0 zero, so it
        // serializes to nothing beyond its empty unknownFields.
        ContractEffect contractEffect = new ContractEffect();
        DEFAULT_INSTANCE = contractEffect;
        contractEffect.effectType = ProtoBuf.Effect.EffectType.RETURNS_CONSTANT;
        contractEffect.effectClauses = Collections.EMPTY_LIST;
        contractEffect.conclusion = EffectClause.DEFAULT_INSTANCE;
        contractEffect.invocationKind = ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE;
        contractEffect.conditionKind = ProtoBuf.Effect.EffectConditionKind.CONCLUSION_CONDITION;
    }

    public final UnknownFieldSet unknownFields;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards it holds the cached byte count.
     */
    public int memoizedSerializedSize = -1;
    public ProtoBuf.Effect.EffectType effectType;
    public List effectClauses;
    public EffectClause conclusion;
    public ProtoBuf.Effect.InvocationKind invocationKind;
    public ProtoBuf.Effect.EffectConditionKind conditionKind;
    /**
     * Presence bits: 1 for effectType, 2 for conclusion, 4 for invocationKind and 8 for
     * conditionKind. The clause list has no bit and is written whenever it has elements.
     */
    public int bitField0;

    public ContractEffect() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ContractEffect(CodedInputStream codedInputStream, AttributeMap extensionRegistryLite) {
        try {
            // Defaults are assigned first so any field missing from the stream still holds a valid
            // value.
            this.effectType = ProtoBuf.Effect.EffectType.RETURNS_CONSTANT;
            this.effectClauses = Collections.EMPTY_LIST;
            this.conclusion = EffectClause.DEFAULT_INSTANCE;
            this.invocationKind = ProtoBuf.Effect.InvocationKind.AT_MOST_ONCE;
            this.conditionKind = ProtoBuf.Effect.EffectConditionKind.CONCLUSION_CONDITION;
            UnknownFieldsBuilder fieldsBuffer = new UnknownFieldsBuilder();
            // Unrecognized input is copied into fieldsBuffer through this output and becomes
            // unknownFields once flushed at the end.
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(fieldsBuffer, 1);
            boolean done = false;
            // Bit 2 records that effectClauses was replaced by a fresh ArrayList, because the
            // shared empty list must never be added to.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left 3 and ORed with the wire type. So
                        // 8 is field 1 as a varint, 18 is field 2 length-delimited, 26 is field 3,
                        // 32 is field 4, 40 is field 5, and 0 marks the end of input.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            int rawValue = codedInputStream.readEnum();
                            ProtoBuf.Effect.EffectType effectType = ProtoBuf.Effect.EffectType.valueOf(rawValue);
                            // An enum number this code does not know is written back as raw tag
                            // plus value, so it survives re-serialization, while the field keeps
                            // its default and its bit stays clear.
                            if (effectType == null) {
                                unknownFieldsOutput.writeRawVarint(tag);
                                unknownFieldsOutput.writeRawVarint(rawValue);
                            } else {
                                this.bitField0 |= 1;
                                this.effectType = effectType;
                            }
                        } else if (tag == 18) {
                            if ((mutableBits & 2) != 2) {
                                this.effectClauses = new ArrayList();
                                mutableBits = 2;
                            }
                            this.effectClauses.add(codedInputStream.readMessage(EffectClause.PARSER, extensionRegistryLite));
                        } else if (tag == 26) {
                            EffectClauseBuilder builder = null;
                            // If field 3 appears more than once, the later message is merged onto
                            // the earlier one instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                EffectClause effectExpression = this.conclusion;
                                // getClass acts only as a null check on the existing conclusion.
                                effectExpression.getClass();
                                builder = EffectClauseBuilder.create();
                                builder.mergeFrom(effectExpression);
                            }
                            EffectClause effectExpression2 = (EffectClause) codedInputStream.readMessage(EffectClause.PARSER, extensionRegistryLite);
                            this.conclusion = effectExpression2;
                            if (builder != null) {
                                builder.mergeFrom(effectExpression2);
                                this.conclusion = builder.build();
                            }
                            this.bitField0 |= 2;
                        } else if (tag == 32) {
                            int rawValue2 = codedInputStream.readEnum();
                            ProtoBuf.Effect.InvocationKind invocationKind2 = ProtoBuf.Effect.InvocationKind.valueOf(rawValue2);
                            if (invocationKind2 == null) {
                                unknownFieldsOutput.writeRawVarint(tag);
                                unknownFieldsOutput.writeRawVarint(rawValue2);
                            } else {
                                this.bitField0 |= 4;
                                this.invocationKind = invocationKind2;
                            }
                        } else if (tag == 40) {
                            int rawValue3 = codedInputStream.readEnum();
                            ProtoBuf.Effect.EffectConditionKind effectConditionKind = ProtoBuf.Effect.EffectConditionKind.valueOf(rawValue3);
                            if (effectConditionKind == null) {
                                unknownFieldsOutput.writeRawVarint(tag);
                                unknownFieldsOutput.writeRawVarint(rawValue3);
                            } else {
                                this.bitField0 |= 8;
                                this.conditionKind = effectConditionKind;
                            }
                        } else if (!codedInputStream.skipField(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } catch (InvalidProtocolException e) {
                        // The partly filled message is attached so a catcher can inspect what was
                        // read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Plain I/O failures are rewrapped as InvalidProtocolException carrying
                        // the same partial message.
                        InvalidProtocolException exception = new InvalidProtocolException(e2.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable th) {
                    // On any failure the list is still frozen and the unknown fields are captured
                    // before rethrowing, so the attached partial message is consistent.
                    if ((mutableBits & 2) == 2) {
                        this.effectClauses = Collections.unmodifiableList(this.effectClauses);
                    }
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } catch (Throwable th2) {
                        this.unknownFields = fieldsBuffer.toFieldSet();
                        throw th2;
                    }
                    this.unknownFields = fieldsBuffer.toFieldSet();
                    throw th;
                }
            }
            // After a clean parse a collected list is made unmodifiable; an absent list stays the
            // shared empty list.
            if ((mutableBits & 2) == 2) {
                this.effectClauses = Collections.unmodifiableList(this.effectClauses);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } catch (Throwable th3) {
                this.unknownFields = fieldsBuffer.toFieldSet();
                throw th3;
            }
            this.unknownFields = fieldsBuffer.toFieldSet();
        } catch (Throwable thrown) {
            // Rethrows whatever was raised, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only unknownFields is assigned in this constructor.
     */
    public ContractEffect(ContractEffectBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ContractEffectBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        ContractEffectBuilder builder = ContractEffectBuilder.create();
        // The new builder starts as a copy of this message's fields.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Every clause must be initialized, and so must the conclusion if present; either answer
        // is cached so later calls return at once.
        for (int i = 0; i < this.effectClauses.size(); i++) {
            if (!((EffectClause) this.effectClauses.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 2) != 2 || this.conclusion.isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each enum field costs its tag size plus the varint size of its number. For example,
        // field 1 with number 1 takes 1 + 1 = 2 bytes.
        int c = (this.bitField0 & 1) == 1 ? CodedOutput.computeEnumSize(1, this.effectType.getNumber()) + 0 : 0;
        for (int i3 = 0; i3 < this.effectClauses.size(); i3++) {
            c += CodedOutput.computeMessageSize(2, (Message2) this.effectClauses.get(i3));
        }
        if ((this.bitField0 & 2) == 2) {
            c += CodedOutput.computeMessageSize(3, this.conclusion);
        }
        if ((this.bitField0 & 4) == 4) {
            c += CodedOutput.computeEnumSize(4, this.invocationKind.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            c += CodedOutput.computeEnumSize(5, this.conditionKind.getNumber());
        }
        // The raw unknown bytes count toward the total, matching what writeTo appends.
        this.memoizedSerializedSize = this.unknownFields.size() + c;
        return this.memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutput codedOutputStream) {
        // Called first so this message's size, and the sizes of nested clauses, are computed and
        // cached before the length prefixes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.writeEnum(1, this.effectType.getNumber());
        }
        for (int i = 0; i < this.effectClauses.size(); i++) {
            codedOutputStream.writeMessage(2, (Message2) this.effectClauses.get(i));
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.writeMessage(3, this.conclusion);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.writeEnum(4, this.invocationKind.getNumber());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.writeEnum(5, this.conditionKind.getNumber());
        }
        // Unknown bytes go last, after fields 1 to 5.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown unchanged
        // and the declared return is never reached.
        throw (T) thrown;
    }
}
