/*
 * Protobuf-lite message for a preferences store whose only field, number 1, is a map kept in
 * preferences_. A single default instance is registered when the class loads. It serves as the
 * base for builders, for new mutable instances and for the lazily created parser, and
 * dynamicMethod answers each runtime request. parseFrom reads one message from a file stream
 * through the message schema and reports decoding failures as InvalidProtocolBufferException.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.CodedInputStream$VarintExperiment;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite$MethodToInvoke;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class PreferencesProto extends LiteMessage {
    /**
     * Volatile, so a parser set in GET_PARSER under the class lock is seen fully built by threads
     * that skip the lock.
     */
    private static volatile MessageParser PARSER;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static final PreferencesProto DEFAULT_INSTANCE = new PreferencesProto();
    /**
     * Starts as the shared empty map, which is not mutable; mutablePreferences swaps in a copy
     * before any change.
     */
    private ImmutableMap preferences_ = ImmutableMap.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(PreferencesProto.class, DEFAULT_INSTANCE);
    }

    public static PreferencesBuilder newBuilder() {
        PreferencesProto base = DEFAULT_INSTANCE;
        base.getClass();
        return (PreferencesBuilder) base.dynamicMethod(GeneratedMessageLite$MethodToInvoke.NEW_BUILDER);
    }

    public static PreferencesProto parseFrom(FileInputStream stream) {
        try {
            LiteMessage base = DEFAULT_INSTANCE;
            CodedInputStream$VarintExperiment experimental = androidx.datastore.preferences.protobuf.a.d;
            androidx.datastore.preferences.protobuf.a input = new StreamDecoder(stream);
            androidx.datastore.preferences.protobuf.b ext = androidx.datastore.preferences.protobuf.b.a();
            // Fields are merged into a fresh mutable instance, which is made immutable only after
            // merging succeeds.
            LiteMessage message = base.newMutableInstance();
            try {
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.getClass();
                MessageSchema schema = registry.schemaFor(message.getClass());
                CodedReader reader = input.c;
                // Reuses the decoder's reader when it already has one, and otherwise wraps the
                // decoder in a new CodedReader.
                schema.mergeFrom(message, reader == null ? new CodedReader(input) : reader, ext);
                schema.makeImmutable(message);
            } catch (InvalidProtocolBufferException e) {
                // An exception flagged for rewrapping is wrapped in a new one that keeps the
                // original as its cause; any other goes out unchanged.
                throw e.shouldRewrap ? new InvalidProtocolBufferException(e.getMessage(), e) : e;
            } catch (UninitializedMessageException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            } catch (IOException e) {
                // An I/O error that only carries a protocol error is unwrapped, so callers see the
                // protocol error itself.
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw new InvalidProtocolBufferException(e.getMessage(), e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidProtocolBufferException) {
                    throw (InvalidProtocolBufferException) e.getCause();
                }
                throw e;
            }
            // A message missing required data is reported as a protocol error, not as
            // UninitializedMessageException.
            if (!LiteMessage.isInitialized(message, true)) {
                Throwable e = new UninitializedMessageException();
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return (PreferencesProto) message;
        } catch (Throwable thrown) {
            // Every failure above passes through here unchanged in type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreferencesProto();
            case NEW_BUILDER:
                return new PreferencesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"preferences_", MapEntryDefaults.MAP_ENTRY_DEFAULT};
                    PreferencesProto instance = DEFAULT_INSTANCE;
                    return new RawMessageInfo(instance, "", objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // The lock is taken only while PARSER is still null. The second read inside
                    // the lock keeps two threads from each creating a parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (PreferencesProto.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new DefaultMessageParser(DEFAULT_INSTANCE);
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 as a constant, without checking any field.
                return (byte) 1;
            default:
                // Any other request ends in a NullPointerException.
                throw null;
        }
    }

    public final Map getPreferencesMap() {
        // Returns a read-only view, so callers cannot change the message's map through it.
        return Collections.unmodifiableMap(this.preferences_);
    }

    public final ImmutableMap mutablePreferences() {
        ImmutableMap map = this.preferences_;
        // Copy-on-write: the shared empty map is never written to, because a mutable copy replaces
        // it first.
        if (!map.mutable) {
            map = map.mutableCopy();
            this.preferences_ = map;
        }

        return map;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
