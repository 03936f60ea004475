/*
 * Decodes kotlinx.serialization values out of an Android Bundle. decodeElementIndex walks a
 * descriptor's elements and stores the current element name in key. Each decode method then reads
 * the bundle entry under that key, so decodeElementIndex must run before each element is read.
 * beginStructure opens the nested Bundle stored under the current key in a fresh decoder, except
 * at the root, where key is empty. Platform types such as CharSequence, Parcelable, IBinder,
 * primitive arrays and array lists are recognised by descriptor equality and read directly.
 * Missing entries go through SavedStateErrors.keyNotFound.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.savedstate.serialization.serializers.CharSequenceArraySerializer;
import androidx.savedstate.serialization.serializers.CharSequenceListSerializer;
import androidx.savedstate.serialization.serializers.CharSequenceSerializer;
import androidx.savedstate.serialization.serializers.DefaultJavaSerializableSerializer;
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer;
import androidx.savedstate.serialization.serializers.IBinderSerializer;
import androidx.savedstate.serialization.serializers.ParcelableArraySerializer;
import androidx.savedstate.serialization.serializers.ParcelableListSerializer;
import androidx.savedstate.serialization.serializers.SparseParcelableArraySerializer;

import java.util.ArrayList;
import java.util.Arrays;
import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.savedstate.serialization.SavedStateConfiguration;

public final class SavedStateDecoder extends AbstractDecoder {
    public final Bundle bundle;
    public final SavedStateConfiguration config;
    /**
     * Next element position to try; it only grows within one decoder.
     */
    public int index;
    /**
     * Empty string marks the root, where beginStructure reuses this decoder.
     */
    public String key;

    public SavedStateDecoder(Bundle bundle, SavedStateConfiguration config) {
        super((byte) 8);
        this.bundle = bundle;
        this.config = config;
        this.key = "";
    }

    @Override
    public final byte decodeByte() {
        Bundle savedState = this.bundle;
        // Stored as an int and narrowed, so an out-of-range value wraps; for example, 300 becomes
        // 44.
        return (byte) AppUtilKt.getRequiredInt(this.key, savedState);
    }

    @Override
    public final double decodeDouble() {
        String str = this.key;
        str.getClass();
        // Two-sentinel check: if the first read returns MIN_VALUE, a second read with MAX_VALUE as
        // the default tells them apart. A stored MIN_VALUE comes back unchanged from the second
        // read and is accepted. The key is reported missing only when both reads return their
        // defaults.
        double d = this.bundle.getDouble(str, Double.MIN_VALUE);
        if (d == Double.MIN_VALUE) {
            if (this.bundle.getDouble(str, Double.MAX_VALUE) == Double.MAX_VALUE) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
        }
        return d;
    }

    @Override
    public final float decodeFloat() {
        String str = this.key;
        str.getClass();
        // Same two-sentinel check as decodeDouble, using the float limits.
        float f = this.bundle.getFloat(str, Float.MIN_VALUE);
        if (f == Float.MIN_VALUE) {
            if (this.bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
        }
        return f;
    }

    @Override
    public final int decodeInt() {
        Bundle savedState = this.bundle;
        return AppUtilKt.getRequiredInt(this.key, savedState);
    }

    @Override
    public final long decodeLong() {
        String str = this.key;
        str.getClass();
        // Same two-sentinel check, with Long.MIN_VALUE then Long.MAX_VALUE as defaults.
        long value = this.bundle.getLong(str, Long.MIN_VALUE);
        if (value == Long.MIN_VALUE) {
            if (this.bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
        }
        return value;
    }

    @Override
    public final Object decodeSerializableValue(DeserializationStrategy deserializationStrategy) {
        Object obj;
        // Descriptors are checked in order: platform types first, then primitive arrays and array
        // lists, then the strategy's own decoding.
        SerialDescriptor descriptor = deserializationStrategy.getDescriptor();
        if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.charSequenceDescriptor)) {
            obj = CharSequenceSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.parcelableDescriptor)) {
            obj = DefaultParcelableSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.javaSerializableDescriptor)) {
            obj = DefaultJavaSerializableSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.iBinderDescriptor)) {
            obj = IBinderSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.charSequenceArrayDescriptor) || EqualityUtils.areEqual(descriptor, SavedStateDescriptors.polymorphicCharSequenceArrayDescriptor)) {
            obj = CharSequenceArraySerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.charSequenceListDescriptor) || EqualityUtils.areEqual(descriptor, SavedStateDescriptors.polymorphicCharSequenceListDescriptor)) {
            obj = CharSequenceListSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.typedParcelableArrayDescriptor)) {
            Parcelable[] parcelables = ParcelableArraySerializer.INSTANCE.deserialize(this);
            // Probe the strategy for a sample element to learn the array's element class
            Object sample = deserializationStrategy.deserialize(ProbeDecoder.INSTANCE);
            sample.getClass();
            Class<?> cls = sample.getClass();
            KotlinClass elementClass = KClassLookup.factory.getKotlinClass(cls);
            // Arrays.copyOf with an array class turns the Parcelable[] into an array of the probed
            // element type, so callers can cast it. An element of another type makes the copy
            // throw ArrayStoreException.
            obj = Arrays.copyOf(parcelables, parcelables.length, ClassUtils.toArrayClass(elementClass));
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.parcelableArrayDescriptor)) {
            obj = ParcelableArraySerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.parcelableListDescriptor) || EqualityUtils.areEqual(descriptor, SavedStateDescriptors.polymorphicParcelableListDescriptor)) {
            obj = ParcelableListSerializer.INSTANCE.deserialize(this);
        } else if (EqualityUtils.areEqual(descriptor, SavedStateDescriptors.sparseParcelableArrayDescriptor) || EqualityUtils.areEqual(descriptor, SavedStateDescriptors.polymorphicSparseParcelableArrayDescriptor) || EqualityUtils.areEqual(descriptor, SavedStateDescriptors.nullableSparseParcelableArrayDescriptor)) {
            obj = SparseParcelableArraySerializer.INSTANCE.deserialize(this);
        } else {
            obj = null;
        }
        // A null obj means no platform-type descriptor matched.
        if (obj != null) {
            return obj;
        }
        SerialDescriptor arrayDescriptor = deserializationStrategy.getDescriptor();
        boolean isIntegerArrayList = EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.integerArrayListDescriptor);
        Bundle savedState = this.bundle;
        if (isIntegerArrayList) {
            String str = this.key;
            str.getClass();
            // A key that is absent, or that is present but holds a value of another type, yields
            // null and is reported as missing; the same rule applies to every array branch below.
            ArrayList<Integer> integerArrayList = savedState.getIntegerArrayList(str);
            if (integerArrayList == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return integerArrayList;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.stringArrayListDescriptor)) {
            String str = this.key;
            str.getClass();
            ArrayList<String> stringArrayList = savedState.getStringArrayList(str);
            if (stringArrayList == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return stringArrayList;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.booleanArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            boolean[] booleanArray = savedState.getBooleanArray(str);
            if (booleanArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return booleanArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.charArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            char[] charArray = savedState.getCharArray(str);
            if (charArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return charArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.doubleArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            double[] doubleArray = savedState.getDoubleArray(str);
            if (doubleArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return doubleArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.floatArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            float[] floatArray = savedState.getFloatArray(str);
            if (floatArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return floatArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.intArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            int[] intArray = savedState.getIntArray(str);
            if (intArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return intArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.longArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            long[] longArray = savedState.getLongArray(str);
            if (longArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return longArray;
        } else if (EqualityUtils.areEqual(arrayDescriptor, ArrayDescriptors.stringArrayDescriptor)) {
            String str = this.key;
            str.getClass();
            String[] stringArray = savedState.getStringArray(str);
            if (stringArray == null) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
            return stringArray;
        } else {
            // Everything else is decoded by the strategy itself, which calls back into this
            // decoder's decode methods and beginStructure.
            return deserializationStrategy.deserialize(this);
        }
    }

    @Override
    public final boolean decodeNotNullMark() {
        String str = this.key;
        str.getClass();
        Bundle savedState = this.bundle;
        // Returns false only for a key that is present with an explicit null. An absent key
        // returns true, so the value decoder that follows reports it missing.
        if (savedState.containsKey(str) && savedState.get(str) == null) {
            return false;
        }
        return true;
    }

    @Override
    public final int decodeEnum(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Enums are read as their stored int index.
        return AppUtilKt.getRequiredInt(this.key, this.bundle);
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        boolean isCollection = EqualityUtils.areEqual(serialDescriptor.getKind(), CollectionKindMarker.INSTANCE);
        Bundle savedState = this.bundle;
        // Lists and collections use the bundle's entry count as the element count; classes use the
        // descriptor's element count.
        int size = !isCollection && !EqualityUtils.areEqual(serialDescriptor.getKind(), ListKindMarker.INSTANCE) ? serialDescriptor.getElementsCount() : savedState.size();
        String name;
        while (true) {
            int current = this.index;
            if (current >= size) {
                return -1;
            }
            name = serialDescriptor.getElementName(current);
            // Optional elements that were never written are skipped
            if (!serialDescriptor.isElementOptional(this.index) || AppUtilKt.hasBundleKey(name, savedState)) {
                break;
            }
            this.index++;
        }
        // The chosen element's name becomes the key that the next decode call reads.
        this.key = name;
        // Returns the current index and advances past it, so the next call resumes after it.
        return this.index++;
    }

    @Override
    public final String decodeString() {
        String str = this.key;
        str.getClass();
        // A null result covers both an absent key and a stored null; both are reported missing.
        String string = this.bundle.getString(str);
        if (string != null) {
            return string;
        }
        SavedStateErrors.keyNotFound(str);
        throw null;
    }

    @Override
    public final SerializersModule getSerializersModule() {
        // The serializers module comes from the configuration this decoder was built with.
        return this.config.getSerializersModule();
    }

    @Override
    public final boolean decodeBoolean() {
        String str = this.key;
        str.getClass();
        // Two-sentinel check: if false is returned, a second read with default true reveals
        // whether the key exists. A stored false passes, because the second read also returns
        // false.
        boolean value = this.bundle.getBoolean(str, false);
        if (!value) {
            if (this.bundle.getBoolean(str, true) == true) {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
        }
        return value;
    }

    @Override
    public final char decodeChar() {
        String str = this.key;
        str.getClass();
        char c = this.bundle.getChar(str, '\0');
        if (c == '\0') {
            if (this.bundle.getChar(str, '\uffff') == '\uffff') {
                SavedStateErrors.keyNotFound(str);
                throw null;
            }
        }
        return c;
    }

    @Override
    public final short decodeShort() {
        Bundle savedState = this.bundle;
        // Narrowed from int, so out-of-range values wrap as with decodeByte.
        return (short) AppUtilKt.getRequiredInt(this.key, savedState);
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // At the root, the top-level fields are read from this same bundle.
        if (EqualityUtils.areEqual(this.key, "")) {
            return this;
        }
        Bundle requiredBundle = AppUtilKt.getRequiredBundle(this.key, this.bundle);
        // A nested decoder starts with index 0 and an empty key, and it shares the configuration.
        return new SavedStateDecoder(requiredBundle, this.config);
    }
}
