/*
 * Reads kotlinx.serialization values out of GenericElement trees. Each primitive decode asks
 * currentElement() to deserialize itself with the matching built-in serializer and then unboxes
 * the result. Opening a structure either reuses this decoder or picks a child decoder based on the
 * descriptor's kind, and getModule gives that child the same serializers module. Subclasses supply
 * currentElement and getElement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.openapi.GenericElement;

import java.util.Map;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decoder over {@link GenericElement} trees, turning them back into values.
 */
public abstract class GenericElementDecoder extends AbstractDecoder {
    /**
     * depth is only read in this class. A value of zero makes beginStructure reuse this decoder
     * instead of descending into currentElement().
     */
    public int depth;

    public abstract GenericElement currentElement();

    public abstract GenericElement getElement();

    @Override
    public final boolean decodeBoolean() {
        return (Boolean) currentElement().deserialize(BooleanSerializer.INSTANCE);
    }

    @Override
    public final byte decodeByte() {
        // The numeric decoders cast through Number, so deserialize may return any boxed Number,
        // and the narrowing call produces the target width.
        return ((Number) currentElement().deserialize(ByteSerializer.INSTANCE)).byteValue();
    }

    @Override
    public final short decodeShort() {
        return ((Number) currentElement().deserialize(ShortSerializer.INSTANCE)).shortValue();
    }

    @Override
    public final int decodeInt() {
        return ((Number) currentElement().deserialize(IntSerializer.INSTANCE)).intValue();
    }

    @Override
    public final long decodeLong() {
        return ((Number) currentElement().deserialize(LongSerializer.INSTANCE)).longValue();
    }

    @Override
    public final float decodeFloat() {
        return ((Number) currentElement().deserialize(FloatSerializer.INSTANCE)).floatValue();
    }

    @Override
    public final double decodeDouble() {
        return ((Number) currentElement().deserialize(DoubleSerializer.INSTANCE)).doubleValue();
    }

    @Override
    public final char decodeChar() {
        return ((Character) currentElement().deserialize(CharSerializer.INSTANCE)).charValue();
    }

    @Override
    public final String decodeString() {
        return (String) currentElement().deserialize(StringSerializer.INSTANCE);
    }


    @Override
    public final int decodeEnum(final SerialDescriptor enumDescriptor) {
        // getClass throws a NullPointerException on a null descriptor.
        enumDescriptor.getClass();

        // The enum is read as its name and mapped to an index by the descriptor, so the element
        // must hold the constant's serial name.
        return enumDescriptor.getElementIndex(decodeString());
    }

    @Override
    public ValueReader beginStructure(final SerialDescriptor descriptor) {
        descriptor.getClass();

        if (depth == 0) {
            return this;
        } else {
            return decoderForElement(descriptor, currentElement());
        }
    }

    public final GenericElementDecoder decoderForElement(final SerialDescriptor descriptor,
                                                         final GenericElement element) {
        descriptor.getClass();

        element.getClass();

        Debouncer k = descriptor.getKind();
        if (!Intrinsics.areEqual(k, PriorityKind.DEFAULT_PRIORITY) && !Intrinsics.areEqual(k, PriorityKind.LOW_PRIORITY)) {

            if (Intrinsics.areEqual(k, ListKindMarker.INSTANCE)) {
                // ListKindMarker decodes over the element's entries, while ByteCodec2 below wraps
                // the element itself.
                return new ListElementDecoder(element.entries(), getModule());
            }

            if (Intrinsics.areEqual(k, ByteCodec2.INSTANCE)) {
                return new ListElementDecoder(element, getModule());
            }

        } else {

            // Both priority kinds decode as maps: the element's entries are collected into a Map
            // for MapElementDecoder.
            final Map map = MapUtils.toMap(element.entries());

            return new MapElementDecoder(map, getModule());
        }

        // Any other kind falls through, including a null kind, and this decoder is reused for the
        // element.
        return this;
    }

    public GenericElementDecoder(byte b) {
        super(b);
    }
}
