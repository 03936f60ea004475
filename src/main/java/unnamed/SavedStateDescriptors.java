/*
 * Builds, once at class initialization, the SerialDescriptors for the value kinds that saved-state
 * serialization has to describe. These are polymorphic CharSequence, Parcelable, Serializable and
 * IBinder, plus array, ArrayList and SparseArray shapes over Parcelable and CharSequence elements.
 * Each shape is built once over a fixed element serializer, such as DefaultParcelableSerializer or
 * CharSequenceSerializer, and once over a PolymorphicSerializer. Every class reference is resolved
 * through ReflectionAccess.factory.getKotlinClass.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcelable;

import androidx.savedstate.serialization.serializers.CharSequenceSerializer;
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer;
import androidx.savedstate.serialization.serializers.SparseArraySerializer;

import java.io.Serializable;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

public abstract class SavedStateDescriptors {
    public static final SerialDescriptor serializableDescriptor;
    public static final SerialDescriptor charSequenceDescriptor;
    public static final SerialDescriptor binderDescriptor;
    public static final SerialDescriptor parcelableDescriptor;

    static {
        // One factory turns each Java class into the Kotlin class that the serializers take as
        // their base or element type.
        var registry = ReflectionAccess.factory;
        // The serial name of a PolymorphicSerializer's descriptor embeds the base class name, so
        // these four descriptors stay distinct.
        charSequenceDescriptor = new PolymorphicSerializer<>(registry.getKotlinClass(CharSequence.class)).getDescriptor();
        parcelableDescriptor = new PolymorphicSerializer<>(registry.getKotlinClass(Parcelable.class)).getDescriptor();
        serializableDescriptor = new PolymorphicSerializer<>(registry.getKotlinClass(Serializable.class)).getDescriptor();
        binderDescriptor = new PolymorphicSerializer<>(registry.getKotlinClass(IBinder.class)).getDescriptor();

        // The array shape comes in two element forms for the same Parcelable class: this one uses
        // DefaultParcelableSerializer, and the next one uses a PolymorphicSerializer.
        defaultParcelableDescriptor = SerializationHelper.arraySerializer(registry.getKotlinClass(Parcelable.class), DefaultParcelableSerializer.INSTANCE).getDescriptor();

        var polymorphicParcelableSerializer = new PolymorphicSerializer<>(registry.getKotlinClass(Parcelable.class));
        parcelableWrapperDescriptor =
                SerializationHelper.arraySerializer(registry.getKotlinClass(Parcelable.class), polymorphicParcelableSerializer)
                        .getDescriptor();
        parcelableListDescriptor =
                new ArrayListSerializer<>(DefaultParcelableSerializer.INSTANCE).getDescriptor();
        parcelableListPolymorphicDescriptor =
                new ArrayListSerializer<>(
                        new PolymorphicSerializer<>(registry.getKotlinClass(Parcelable.class)))
                        .getDescriptor();
        charSequenceWrapperDescriptor =
                SerializationHelper.arraySerializer(registry.getKotlinClass(CharSequence.class), CharSequenceSerializer.INSTANCE)
                        .getDescriptor();
        polymorphicCharSequenceDescriptor =
                SerializationHelper.arraySerializer(
                        registry.getKotlinClass(CharSequence.class),
                        new PolymorphicSerializer<>(registry.getKotlinClass(CharSequence.class)))
                        .getDescriptor();

        charSequenceListDescriptor = new ArrayListSerializer<>(CharSequenceSerializer.INSTANCE).getDescriptor();
        charSequenceListPolymorphicDescriptor =
                new ArrayListSerializer<>(
                        new PolymorphicSerializer<>(registry.getKotlinClass(CharSequence.class)))
                        .getDescriptor();
        parcelableSparseArrayDescriptor =
                new SparseArraySerializer<>(DefaultParcelableSerializer.INSTANCE).getDescriptor();

        parcelableSparseArrayPolymorphicDescriptor =
                new SparseArraySerializer<>(
                        new PolymorphicSerializer<>(registry.getKotlinClass(Parcelable.class)))
                        .getDescriptor();
        // Wraps its polymorphic element serializer in SerializationHelper.nullable; otherwise it
        // is built exactly like parcelableSparseArrayPolymorphicDescriptor.
        nullableParcelableSparseArrayDescriptor =
                new SparseArraySerializer<>(
                        SerializationHelper.nullable(
                                new PolymorphicSerializer<>(registry.getKotlinClass(Parcelable.class))))
                        .getDescriptor();
    }

    /**
     * These fields are declared after the static block but assigned inside it. Java allows
     * assigning a later-declared static final by its simple name there, but reading one by simple
     * name before its declaration will not compile. The block must therefore only assign them,
     * each exactly once.
     */
    public static final SerialDescriptor parcelableWrapperDescriptor;
    public static final SerialDescriptor parcelableSparseArrayDescriptor;
    public static final SerialDescriptor parcelableSparseArrayPolymorphicDescriptor;
    public static final SerialDescriptor nullableParcelableSparseArrayDescriptor;
    public static final SerialDescriptor parcelableListPolymorphicDescriptor;
    public static final SerialDescriptor defaultParcelableDescriptor;
    public static final SerialDescriptor charSequenceListDescriptor;
    public static final SerialDescriptor charSequenceWrapperDescriptor;
    public static final SerialDescriptor parcelableListDescriptor;
    public static final SerialDescriptor polymorphicCharSequenceDescriptor;
    public static final SerialDescriptor charSequenceListPolymorphicDescriptor;
}
