/*
 * Serializes a bean by first converting it with accessor and then writing the converted value
 * through a delegate serializer. createContextual fixes the delegate when a concrete type is
 * known, taken from delegateType or, when that is null, from the converter's output type. For a
 * plain Object type the delegate stays null. With no delegate, serialize and serializeWithType
 * look one up from each converted value's runtime class, and a null converted value is always
 * written as JSON null.
 */
package unnamed;
import com.fasterxml.jackson.databind.JavaType;

public final class UnwrappingSerializer extends TypedValueSerializer implements Contextualizable, EventCallback {

    public final ValueConverter accessor;
    public final JavaType delegateType;
    public final JsonSerializerBase delegate;

    public UnwrappingSerializer(final ValueConverter mutator, final JavaType fullType, final JsonSerializerBase delegate) {
        super(fullType);
        accessor     = mutator;
        delegateType = fullType;
        this.delegate = delegate;
    }

    /**
     * Tries known serializers by class, then the cache by class, then the cache by constructed
     * type, then creates one, and finally falls back to the unknown-type serializer. The result is
     * contextualized with no property. value must be non-null, since getClass is called on it.
     */
    public static JsonSerializerBase resolveSerializer(SerializerLookup ctxt, Object value) {
        Class<?>     cc = value.getClass();
        DiscoveryState cache    = ctxt.serializerCache;
        JsonSerializerBase       ser    = ctxt.knownSerializers.lookupByClass(cc);
        if (ser == null) {
            ser = cache.serializerForClass(cc);
            if (ser == null) {
                ser = cache.serializerForType(ctxt.typeFactory.constructType(cc));
                if (ser == null) {
                    ser = ctxt.createClassSerializer(cc);
                    if (ser == null) {
                        ser = ctxt.unknownTypeSerializer(cc);
                    }
                }
            }
        }
        if (ser instanceof Contextualizable) {
            ser = ((Contextualizable) ser).createContextual(ctxt, null);
        }
        return ser;
    }

    /**
     * Resolves the delegate serializer (taking the delegate type from the converter when it
     * is missing) and returns this instance when neither changed.
     *
     * @param property   property passed on to secondary contextualization
     */
    @Override
    public JsonSerializerBase createContextual(SerializerLookup prov,
                                                           DescriptorContext property)
    {
        JsonSerializerBase ser = delegate;
        JavaType fullType = delegateType;
        if (ser == null) {
            if (fullType == null) {
                prov.getTypeFactory();
                // Requires accessor to be a TypedConverter, or the cast throws ClassCastException.
                fullType = ((TypedConverter) accessor).outputType;
            }
            if (!fullType.isObjectType()) {
                ser = prov.knownSerializers.lookupByType(fullType);
                if (ser == null) {
                    ser = prov.serializerCache.serializerForType(fullType);
                    if (ser == null) {
                        ser = prov.createTypeSerializer(fullType);
                        if (ser == null) {
                            ser = prov.unknownTypeSerializer(fullType.rawClass);
                        }
                    }
                }
            }
        }
        if (ser instanceof Contextualizable) { // contextual
            ser = prov.contextualize(ser, property);
        }
        // Returning this when neither the delegate nor the type changed avoids allocating an
        // identical serializer.
        if (ser == delegate && fullType == delegateType) {
            return this;
        }
        OverrideChecks.verifyOverridden(UnwrappingSerializer.class, this, "withDelegate");
        return new UnwrappingSerializer(accessor, fullType, ser);
    }

    @Override
    public void onEvent(SerializerLookup ctxt) {
        // Forwards only to a delegate that is itself an EventCallback.
        if (delegate != null && delegate instanceof EventCallback) {
            ((EventCallback) delegate).onEvent(ctxt);
        }
    }

    @Override
    public boolean isEmpty(SerializerLookup ctxt, Object bean)
    {
        // A null converted value counts as empty; without a delegate, any non-null value counts as
        // non-empty.
        Object refValue = accessor.convert(bean);
        if (refValue == null) {
            return true;
        }
        JsonSerializerBase ser = delegate;
        if (ser == null) {
            return false;
        }
        return delegate.isEmpty(ctxt, refValue);
    }

    @Override
    public void serialize(Object bean, JsonOutput g, SerializerLookup prov)
    {
        Object refValue = accessor.convert(bean);
        if (refValue == null) {
            prov.serializeNull(g);
            return;
        }
        JsonSerializerBase ser = delegate;
        if (ser == null) { // no static delegate: resolve by runtime class
            // The looked-up serializer is not stored, so this lookup repeats on every call while
            // there is no delegate.
            ser = resolveSerializer(prov, refValue);
        }
        ser.serialize(refValue, g, prov);
    }

    @Override
    public void serializeWithType(Object bean, JsonOutput g, SerializerLookup prov,
                                  TypeInfoWriter typeSer)
    {
        Object refValue = accessor.convert(bean);
        if (refValue == null) {
            prov.serializeNull(g);
            return;
        }
        JsonSerializerBase ser = delegate;
        if (ser == null) {
            ser = resolveSerializer(prov, refValue);
        }
        ser.serializeWithType(refValue, g, prov, typeSer);
    }
}
