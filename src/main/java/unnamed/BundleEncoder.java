/*
 * Serializes an object graph into an Android Bundle by answering a serializer's encoder callbacks.
 * encodeElement has to come before each value call: it stores the element name in key, and each
 * primitive, enum, null or array call then writes under that key. beginStructure handles nested
 * objects. At the root it keeps writing into this bundle; deeper down it stores a child Bundle
 * under the current key and returns a fresh BundleEncoder that fills it. encodeSerializableValue
 * sends platform types and primitive arrays to dedicated serializers or Bundle methods, and
 * otherwise falls back to the serializer's own logic.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.savedstate.serialization.serializers.CharSequenceArraySerializer;
import androidx.savedstate.serialization.serializers.CharSequenceListSerializer;
import androidx.savedstate.serialization.serializers.CharSequenceSerializer;
import androidx.savedstate.serialization.serializers.DefaultJavaSerializableSerializer;
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer;
import androidx.savedstate.serialization.serializers.IBinderSerializer;
import androidx.savedstate.serialization.serializers.JavaSerializableSerializer;
import androidx.savedstate.serialization.serializers.ParcelableArraySerializer;
import androidx.savedstate.serialization.serializers.ParcelableListSerializer;
import androidx.savedstate.serialization.serializers.ParcelableSerializer;
import androidx.savedstate.serialization.serializers.SparseParcelableArraySerializer;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class BundleEncoder extends Reader2 {

    /**
     * Target bundle: every write this encoder makes lands here, never in a parent or child bundle.
     */
    public final Bundle       bundle;

    /**
     * Settings shared with each child encoder unchanged; they supply the serializers module.
     */
    public final EncoderSettings holder;

    /**
     * Name of the element being written, set by encodeElement. The empty string means no element
     * has been selected yet, and beginStructure reads that as being at the root.
     */
    public String             key;

    public BundleEncoder(Bundle bundle,
                         EncoderSettings holder) {
        super();
        // A null settings object throws NullPointerException here, before any field is assigned.
        holder.getClass();
        this.bundle = bundle;
        this.holder = holder;
        this.key = "";
    }

    /**
     * Shorts are widened and stored with putInt, so they have to be read back as int. A null key
     * throws NullPointerException.
     */
    @Override
    public final void encodeShort(short value) {
        String key = this.key;
        key.getClass();
        this.bundle.putInt(key, value);
    }

    /**
     * Bytes are widened too and stored with putInt, so a byte 7 comes back as the int 7.
     */
    @Override
    public final void encodeByte(byte value) {
        String key = this.key;
        key.getClass();
        this.bundle.putInt(key, value);
    }

    @Override
    public final void encodeInt(int key) {
        String string = this.key;
        string.getClass();
        this.bundle.putInt(string, key);
    }

    @Override
    public final void encodeBoolean(boolean key) {
        String key2 = this.key;
        key2.getClass();
        this.bundle.putBoolean(key2, key);
    }

    /**
     * Only records which element comes next, looking its name up in the descriptor by index. For
     * example, index 0 of a class whose first property is id sets key to "id". Nothing is written
     * to the bundle.
     */
    @Override
    public final void encodeElement(SerialDescriptor key, int key2) {
        key.getClass();
        this.key = key.getElementName(key2);
    }

    @Override
    public final void encodeFloat(float key) {
        String key2;
        key2 = this.key;
        key2.getClass();
        this.bundle.putFloat(key2, key);
    }

    @Override
    public final void encodeLong(long value) {
        String key = this.key;
        key.getClass();
        this.bundle.putLong(key, value);
    }

    /**
     * Picks how to write a value by comparing the serializer's descriptor with known descriptors.
     * Platform types go to their dedicated serializers, which write back through this encoder:
     * CharSequence, Parcelable, Serializable, IBinder, and their arrays, lists and sparse arrays.
     * Primitive arrays and integer or string lists go straight into the bundle under key. Anything
     * else is handed to the serializer itself. In every special branch, a null value throws
     * NullPointerException before the cast.
     */
    @Override
    public final void encodeSerializableValue(EncodableSerializer serializer, Object value) {
        serializer.getClass();
        SerialDescriptor descriptor = serializer.getDescriptor();
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.charSequenceDescriptor)) {
            CharSequenceSerializer charSequenceSerializer = CharSequenceSerializer.INSTANCE;
            value.getClass();
            charSequenceSerializer.serialize(this, (CharSequence) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.parcelableDescriptor)) {
            ParcelableSerializer parcelableSerializer = DefaultParcelableSerializer.INSTANCE;
            value.getClass();
            parcelableSerializer.serialize(this, (Parcelable) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.serializableDescriptor)) {
            JavaSerializableSerializer javaSerializableSerializer = DefaultJavaSerializableSerializer.INSTANCE;
            value.getClass();
            javaSerializableSerializer.serialize(this, (Serializable) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.binderDescriptor)) {
            IBinderSerializer iBinderSerializer = IBinderSerializer.INSTANCE;
            value.getClass();
            iBinderSerializer.serialize(this, (IBinder) value);
            return;
        }
        // The plain and polymorphic descriptors of the same container share one branch, so both
        // shapes are written the same way.
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.charSequenceArrayDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.polymorphicCharSequenceArrayDescriptor)) {
            CharSequenceArraySerializer charSequenceArraySerializer = CharSequenceArraySerializer.INSTANCE;
            value.getClass();
            charSequenceArraySerializer.serialize(this, (CharSequence[]) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.charSequenceListDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.polymorphicCharSequenceListDescriptor)) {
            CharSequenceListSerializer charSequenceListSerializer = CharSequenceListSerializer.INSTANCE;
            value.getClass();
            charSequenceListSerializer.serialize(this, (List) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.parcelableArrayDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.polymorphicParcelableArrayDescriptor)) {
            ParcelableArraySerializer parcelableArraySerializer = ParcelableArraySerializer.INSTANCE;
            value.getClass();
            parcelableArraySerializer.serialize(this, (Parcelable[]) value);
            return;
        }
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.parcelableListDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.polymorphicParcelableListDescriptor)) {
            ParcelableListSerializer parcelableListSerializer = ParcelableListSerializer.INSTANCE;
            value.getClass();
            parcelableListSerializer.serialize(this, (List) value);
            return;
        }
        // Sparse arrays also accept the nullable descriptor variant here.
        if (Intrinsics.areEqual(descriptor, SavedStateDescriptors.sparseParcelableArrayDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.polymorphicSparseParcelableArrayDescriptor)
                || Intrinsics.areEqual(descriptor, SavedStateDescriptors.nullableSparseParcelableArrayDescriptor)) {
            SparseParcelableArraySerializer sparseParcelableArraySerializer = SparseParcelableArraySerializer.INSTANCE;
            value.getClass();
            sparseParcelableArraySerializer.serialize(this, (SparseArray) value);
            return;
        }
        SerialDescriptor arrayDescriptor = serializer.getDescriptor();
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.integerListDescriptor)) {
            String key = this.key;
            value.getClass();
            List list = (List) value;
            key.getClass();
            // The Bundle list methods take an ArrayList, so the incoming List is converted before
            // it is stored.
            this.bundle.putIntegerArrayList(key, VersionMapper.toArrayList(list));
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.stringListDescriptor)) {
            String key = this.key;
            value.getClass();
            List list = (List) value;
            key.getClass();
            this.bundle.putStringArrayList(key, VersionMapper.toArrayList(list));
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.booleanArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            boolean[] b2 = (boolean[]) value;
            key.getClass();
            this.bundle.putBooleanArray(key, b2);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.charArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            char[] b3 = (char[]) value;
            key.getClass();
            this.bundle.putCharArray(key, b3);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.doubleArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            double[] b4 = (double[]) value;
            key.getClass();
            this.bundle.putDoubleArray(key, b4);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.floatArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            float[] b5 = (float[]) value;
            key.getClass();
            this.bundle.putFloatArray(key, b5);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.intArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            int[] b6 = (int[]) value;
            key.getClass();
            this.bundle.putIntArray(key, b6);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.longArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            long[] b7 = (long[]) value;
            key.getClass();
            this.bundle.putLongArray(key, b7);
            return;
        }
        if (Intrinsics.areEqual(arrayDescriptor, PrimitiveArrayDescriptors.stringArrayDescriptor)) {
            String key = this.key;
            value.getClass();
            String[] b8 = (String[]) value;
            key.getClass();
            this.bundle.putStringArray(key, b8);
            return;
        }
        // Fallback for ordinary classes and all remaining types: the serializer drives this
        // encoder through encodeElement, beginStructure and the primitive calls.
        serializer.serialize(this, value);
    }

    /**
     * Answers false for every descriptor and index, so callers that follow this answer leave out
     * elements that still hold their default value.
     */
    @Override
    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return false;
    }

    /**
     * Taken from the shared settings, so nested encoders see the same module.
     */
    @Override
    public final SerializerRegistry getSerializersModule()  {
        return this.holder.module;
    }

    @Override
    public final void encodeChar(char key) {
        String key2 = this.key;
        key2.getClass();
        this.bundle.putChar(key2, key);
    }

    /**
     * A null value throws NullPointerException here; encodeNull is the method that stores a null.
     */
    @Override
    public final void encodeString(String key) {
        key.getClass();
        String key2 = this.key;
        key2.getClass();
        this.bundle.putString(key2, key);
    }

    /**
     * An empty key means no element has been chosen, as for the top-level object, so its fields go
     * straight into this bundle. Otherwise, with key "address" for example, an empty Bundle is
     * first stored under "address". A new encoder whose key is empty then fills it, so the nested
     * fields land inside that child.
     */
    @Override
    public final StructureEncoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        if (Intrinsics.areEqual(this.key, "")) {
            return this;
        }
        Bundle nested = ArrayLists.bundleOf(Arrays.copyOf(new Pair[0], 0));
        String key = this.key;
        key.getClass();
        this.bundle.putBundle(key, nested);
        return new BundleEncoder(nested, this.holder);
    }

    /**
     * Enums are stored as the int index of the constant within the descriptor, not by name: index
     * 2 is stored as 2.
     */
    @Override
    public final void encodeEnum(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        String key = this.key;
        key.getClass();
        this.bundle.putInt(key, index);
    }

    /**
     * Null is stored as a null String under key, whatever type the element was declared with.
     */
    @Override
    public final void encodeNull() {
        String key = this.key;
        key.getClass();
        this.bundle.putString(key, null);
    }

    @Override
    public final void encodeDouble(double key) {
        String key2;
        key2 = this.key;
        key2.getClass();
        this.bundle.putDouble(key2, key);
    }
}
