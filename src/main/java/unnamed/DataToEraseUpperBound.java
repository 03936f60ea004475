/*
 * Pairs a Kotlin type parameter descriptor with Java type attributes as one value object.
 * Equality, hashing and the string form all use both fields, so two instances with equal parts
 * compare and hash the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class DataToEraseUpperBound {
    public final TypeParameterDescriptor typeParameter;
    public final JavaTypeAttributes typeAttr;

    public DataToEraseUpperBound(TypeParameterDescriptor typeParameterKey, JavaTypeAttributes javaTypeAttributes) {
        // Each getClass() call throws a NullPointerException on a null argument before any field
        // is set.
        typeParameterKey.getClass();
        javaTypeAttributes.getClass();
        this.typeParameter = typeParameterKey;
        this.typeAttr = javaTypeAttributes;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DataToEraseUpperBound)) {
            return false;
        }
        DataToEraseUpperBound dataToEraseUpperBound = (DataToEraseUpperBound) obj;
        return Intrinsics.areEqual(dataToEraseUpperBound.typeParameter, this.typeParameter) && Intrinsics.areEqual(dataToEraseUpperBound.typeAttr, this.typeAttr);
    }

    public final int hashCode() {
        // This comes to typeAttr.hashCode() + 32 * typeParameter.hashCode(); for example, hashes 2
        // and 5 give 5 + 62 + 2 = 69. It agrees with equals because both use the same two fields.
        return this.typeAttr.hashCode() + (this.typeParameter.hashCode() * 31) + this.typeParameter.hashCode();
    }

    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
    }
}
