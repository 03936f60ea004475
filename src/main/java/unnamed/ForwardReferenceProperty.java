/*
 * Jackson settable property that wraps another property and defers the assignment when the value
 * is a forward reference to an object id that has not been read yet. Writes, member lookup, access
 * fixing and creator index all go to the wrapped delegate. The withName, withNullProvider and
 * withValueDeserializer variants build a new wrapper that copies the delegate and the identity
 * info. An unresolved reference registers a callback on its ReadableObjectId, which sets the
 * property once the referenced object appears.
 */
package unnamed;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.NullValueProvider;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.ReadableObjectId;

public final class ForwardReferenceProperty extends SettableBeanProperty {
    public final SettableBeanProperty delegate;

    public ForwardReferenceProperty(SettableBeanProperty delegate, ObjectIdentityInfo vr) {
        super(delegate);
        this.delegate = delegate;
        // objectIdInfo is inherited; deserializeSetAndReturn reads it to decide whether an
        // unresolved reference is an error.
        objectIdInfo = vr;
    }

    public ForwardReferenceProperty(ForwardReferenceProperty src, BeanPropertyName newName) {
        super(src, newName);
        delegate = src.delegate;
        objectIdInfo = src.objectIdInfo;
    }

    public ForwardReferenceProperty(ForwardReferenceProperty src, ValueDeserializer deser, NullValueProvider nva) {
        super(src, deser, nva);
        delegate = src.delegate;
        objectIdInfo = src.objectIdInfo;
    }

    @Override
    public final Object setAndReturn(Object bean, Object reference) {
        return delegate.setAndReturn(bean, reference);
    }

    @Override
    public final void set(Object instance, Object value) {
        delegate.set(instance, value);
    }

    @Override
    public final SettableBeanProperty withName(BeanPropertyName str) {
        return new ForwardReferenceProperty(this, str);
    }

    @Override
    public final SettableBeanProperty withNullProvider(NullValueProvider nva) {
        return new ForwardReferenceProperty(this, valueDeserializer, nva);
    }

    @Override
    public final SettableBeanProperty withValueDeserializer(ValueDeserializer deser) {
        // Returns the same instance when the deserializer is unchanged, so no copy is made.
        if (valueDeserializer == deser) {
            return this;
        }
        // When the current null provider is the old deserializer itself, the new deserializer
        // takes over that role as well; any other null provider is kept.
        NullValueProvider nva = (valueDeserializer == nullProvider) ? deser : nullProvider;
        return new ForwardReferenceProperty(this, deser, nva);
    }

    @Override
    public final void deserializeAndSet(JsonParser p, DeserializationContext ctxt, Object instance) {
        // The returned value is dropped; it is null when the assignment was deferred.
        deserializeSetAndReturn(p, ctxt, instance);
    }

    @Override
    public final Object deserializeSetAndReturn(JsonParser p, DeserializationContext ctxt, Object intoObj) {
        try {
            try {
                if (false) {
                    throw (UnresolvedReferenceException) null;
                }
                Object referred = deserialize(p, ctxt);
                return delegate.setAndReturn(intoObj, referred);
            } catch (UnresolvedReferenceException reference) {
                // Fails only when neither the property nor its deserializer has object-id
                // handling, since then nothing could ever resolve the reference.
                if (objectIdInfo == null && valueDeserializer.getObjectIdReader() == null) {
                    throw new DeserializationExceptions(p,
                            "Unresolved forward reference but no identity info",
                            reference);
                }
                Class rawClass = type.rawClass;
                // The property is set once the referenced object's id is read.
                reference.getRoid().appendReferring(new ReadableObjectId.Referring(reference, rawClass) {
                    @Override
                    public void handleResolvedForwardReference(Object id, Object value) {
                        set(intoObj, value);
                    }
                });
                // Null means the value is not known yet and will be set later by the callback.
                return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final BaseNode getMember() {
        return delegate.getMember();
    }

    @Override
    public final void fixAccess(DeserializationConfigImpl config) {
        delegate.fixAccess(config);
    }

    @Override
    public final int getCreatorIndex() {
        return delegate.getCreatorIndex();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
