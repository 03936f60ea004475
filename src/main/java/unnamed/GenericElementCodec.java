/*
 * Turns serializable values into GenericElement trees and holds shared serializers for them.
 * encodeToGenericElement picks an encoder from the serializer descriptor's kind, runs the
 * serializer into it and then builds the element. INSTANCE and MAP_SERIALIZER are created once, in
 * the static initializer.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.GenericElement;
import io.ktor.openapi.GenericElementSerializer;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class GenericElementCodec {

    // Shared singleton instance
    public static final GenericElementCodec INSTANCE;
    /**
     * Built from Map6.EMPTY_MAP and a LinkedHashMap serializer with String keys and GenericElement
     * values.
     */
    public static final GenericElementMapSerializer MAP_SERIALIZER;

    static {
        GenericElementCodec instance = new GenericElementCodec();
        INSTANCE = instance;
        LinkedHashMapSerializer mapSerializer$0 = SerializationHelper.mapOf(StringSerializer.INSTANCE, new GenericElementSerializer());
        Map6 emptyMap6 = Map6.EMPTY_MAP;
        MAP_SERIALIZER = new GenericElementMapSerializer(emptyMap6, mapSerializer$0);
    }

    /**
     * Each call returns a new GenericElementSerializer rather than a cached one.
     */
    public final KSerializer serializer() {
        return new GenericElementSerializer();
    }

    public static GenericElement encodeToGenericElement(KSerializer writableSource, Object obj) {
        // getClass() acts as a null check and throws NullPointerException before any encoder is
        // created.
        writableSource.getClass();
        SerialDescriptor descriptor = writableSource.getDescriptor();
        EncoderConfig encodeConfig = new EncoderConfig((byte) 21);
        descriptor.getClass();
        Object kind = descriptor.getKind();

        GenericElementEncoder generic;

        // Kind ByteCodec2 gets a list builder created with true, ListKindMarker gets a list
        // encoder, and every other kind gets an object encoder.
        if (Intrinsics.areEqual(kind, ByteCodec2.INSTANCE)) {
            generic = new GenericElementListBuilder(encodeConfig, true);
        } else if (Intrinsics.areEqual(kind, ListKindMarker.INSTANCE)) {
            generic = new ListGenericEncoder(encodeConfig);
        } else {
            generic = new ObjectGenericEncoder(encodeConfig);
        }

        ((EncodableSerializer) writableSource).serialize(generic, obj);
        // The element is built only after serialize has written the whole value into the encoder.
        return generic.buildElement();
    }
}
