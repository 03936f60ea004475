/*
 * An encoder that turns each primitive it receives into a GenericElement pairing the value with
 * its kotlinx serializer, and hands that element to the subclass through appendElement. A nested
 * structure is encoded by a child encoder chosen from the descriptor kind. beginStructure stores
 * the child, and endStructure has it build its element, appends that element, clears the field and
 * runs onFinish. Subclasses decide whether nesting is allowed and how elements are collected.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.GenericElement;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public abstract class TaggedEncoder extends Reader2 {
    /**
     * Run at the end of every endStructure call, whether or not a child encoder was open.
     */
    public final Function0 onFinish;
    public final SerializersModule serializersModule;
    /**
     * Holds the nested encoder made by beginStructure, not an enclosing one, and is null when none
     * is open.
     */
    public TaggedEncoder parentEncoder;

    public TaggedEncoder(Function0 onFinish) {
        this.onFinish = onFinish;
        this.serializersModule = ModuleDefaults.DEFAULT;
    }

    public abstract void appendElement(GenericElement element);

    public abstract boolean canEncodeInline();

    public abstract GenericElement buildElement();

    public final void encodeTypedValue(KSerializer serializer, Object value) {
        // A null value or serializer throws here, before anything is appended.
        value.getClass();
        serializer.getClass();
        appendElement(new GenericElementWrapper(serializer, value));
    }

    // Reader2 implementation

    @Override
    public final void encodeInt(int value) {
        // The int is autoboxed here, matching the explicit boxing in the other primitive encoders.
        encodeTypedValue(IntSerializer.INSTANCE, value);
    }

    @Override
    public final void encodeByte(byte value) {
        encodeTypedValue(ByteSerializer.INSTANCE, Byte.valueOf(value));
    }

    @Override
    public final void encodeBoolean(boolean value) {
        encodeTypedValue(BooleanSerializer.INSTANCE, Boolean.valueOf(value));
    }

    @Override
    public final void encodeChar(char value) {
        encodeTypedValue(CharSerializer.INSTANCE, Character.valueOf(value));
    }

    @Override
    public final void encodeFloat(float value) {
        encodeTypedValue(FloatSerializer.INSTANCE, Float.valueOf(value));
    }

    @Override
    public final void encodeLong(long value) {
        encodeTypedValue(LongSerializer.INSTANCE, Long.valueOf(value));
    }

    @Override
    public final void encodeDouble(double value) {
        encodeTypedValue(DoubleSerializer.INSTANCE, Double.valueOf(value));
    }

    @Override
    public final void encodeShort(short value) {
        encodeTypedValue(ShortSerializer.INSTANCE, Short.valueOf(value));
    }

    @Override
    public final void encodeString(String value) {
        value.getClass();
        encodeTypedValue(StringSerializer.INSTANCE, value);
    }

    @Override
    public final void encodeStringElement(SerialDescriptor descriptor, int index) {
        // The element at this index is written as its descriptor name, a String, rather than as
        // the number.
        String value = descriptor.getElementName(index);
        encodeTypedValue(StringSerializer.INSTANCE, value);
    }

    @Override
    public final CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // When nesting is not supported, this encoder receives the structure's members itself, so
        // they are appended flat.
        if (!canEncodeInline()) return this;

        DispatchTask2 task = new DispatchTask2(this, (byte) 14);
        Debouncer kind = descriptor.getKind();
        TaggedEncoder encoder;
        // ByteCodec2 yields a GenericElementListBuilder, ListKindMarker a ListGenericEncoder, and
        // every other kind an ObjectGenericEncoder, each built with the same DispatchTask2.
        if (Intrinsics.areEqual(kind, ByteCodec2.INSTANCE)) {
            encoder = new GenericElementListBuilder(task, false);
        } else if (Intrinsics.areEqual(kind, ListKindMarker.INSTANCE)) {
            encoder = new ListGenericEncoder(task);
        } else {
            encoder = new ObjectGenericEncoder(task);
        }

        // Only one child is tracked, so a second beginStructure before endStructure replaces the
        // first.
        parentEncoder = encoder;
        return encoder;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // The child's element is appended before the field is cleared, so a repeated endStructure
        // appends nothing more but still runs onFinish.
        TaggedEncoder parent = parentEncoder;
        if (parent != null) {
            appendElement(parent.buildElement());
            parentEncoder = null;
        }
        onFinish.invoke();
    }

    @Override
    public final SerializersModuleBase getSerializersModule() {
        return serializersModule;
    }
}
