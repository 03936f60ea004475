/*
 * Immutable attributes for a Java type during type resolution: how it is used, its flexibility,
 * raw and annotation-parameter flags, visited type parameters and a default type. The mask
 * constructor and copy$default pick, bit by bit, either a default or existing value or the given
 * argument. withFlexibility goes through copy$default to change only the flexibility. equals and
 * hashCode ignore visitedTypeParameters, so two instances that differ only there are equal.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeAttributes {

    public final TypeUsage usage;
    public final JavaTypeFlexibility flexibility;
    public final boolean isRaw;
    public final boolean isForAnnotationParameter;
    public final Set visitedTypeParameters;
    public final DefaultTypeRef defaultType;

    public JavaTypeAttributes(TypeUsage usage, JavaTypeFlexibility flexibility, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, DefaultTypeRef defaultType) {
        // usage and flexibility must be non-null; getClass() throws NullPointerException
        // otherwise.
        usage.getClass();
        flexibility.getClass();
        this.usage = usage;
        this.flexibility = flexibility;
        this.isRaw = isRaw;
        this.isForAnnotationParameter = isForAnnotationParameter;
        this.visitedTypeParameters = visitedTypeParameters;
        this.defaultType = defaultType;
    }

    public JavaTypeAttributes(TypeUsage usage, boolean isRaw, boolean isForAnnotationParameter, Set visitedTypeParameters, int mask) {
        // Mask bit 4 forces isRaw to false, bit 8 forces isForAnnotationParameter to false and bit
        // 16 sets visitedTypeParameters to null. Mask 28 applies all three. Flexibility is always
        // INFLEXIBLE and defaultType always null.
        this(usage, JavaTypeFlexibility.INFLEXIBLE, (mask & 4) != 0 ? false : isRaw, (mask & 8) != 0 ? false : isForAnnotationParameter, (mask & 16) != 0 ? null : visitedTypeParameters, (DefaultTypeRef) null);
    }

    public static JavaTypeAttributes copy$default(JavaTypeAttributes attributes, JavaTypeFlexibility flexibility, boolean isRaw,
                                                  Set visitedTypeParameters, DefaultTypeRef defaultType, int mask) {
        // usage and isForAnnotationParameter always come from the source object. Bits 2, 4, 16 and
        // 32 take flexibility, isRaw, visitedTypeParameters and defaultType from the source
        // instead of the arguments.
        TypeUsage usage = attributes.usage;

        if ((mask & 2) != 0) {
            flexibility = attributes.flexibility;
        }

        if ((mask & 4) != 0) {
            isRaw = attributes.isRaw;
        }

        boolean isForAnnotationParameter = attributes.isForAnnotationParameter;

        if ((mask & 16) != 0) {
            visitedTypeParameters = attributes.visitedTypeParameters;
        }

        if ((mask & 32) != 0) {
            defaultType = attributes.defaultType;
        }

        attributes.getClass();
        usage.getClass();
        flexibility.getClass();
        return new JavaTypeAttributes(usage, flexibility, isRaw, isForAnnotationParameter, visitedTypeParameters, defaultType);
    }

    public final JavaTypeAttributes withFlexibility(JavaTypeFlexibility flexibility) {
        flexibility.getClass();
        // 61 is 1+4+8+16+32 with bit 2 clear. So only flexibility comes from the argument, and
        // isRaw, visitedTypeParameters and defaultType are copied.
        return copy$default(this, flexibility, false, null, null, 61);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof JavaTypeAttributes)) {
            return false;
        }
        JavaTypeAttributes other = (JavaTypeAttributes) obj;

        // defaultType is compared null-safely through Intrinsics.areEqual. The enums are compared
        // by identity.
        if (!Intrinsics.areEqual(other.defaultType, this.defaultType)) {
            return false;
        }
        if (other.usage != this.usage) {
            return false;
        }
        if (other.flexibility != this.flexibility) {
            return false;
        }
        if (other.isRaw != this.isRaw) {
            return false;
        }
        if (other.isForAnnotationParameter != this.isForAnnotationParameter) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DefaultTypeRef defaultType = this.defaultType;
        int hash;
        if (defaultType != null) {
            hash = defaultType.hashCode();
        } else {
            hash = 0;
        }

        // A null defaultType contributes 0. Each later step adds the running result to itself
        // times 31, which multiplies it by 32 before the next field is added. Equal objects under
        // equals therefore hash equally.
        int result = hash * 31;
        result = this.usage.hashCode() + result + hash;
        result = this.flexibility.hashCode() + result * 31 + result;
        result = result * 31 + (this.isRaw ? 1 : 0) + result;
        return result * 31 + (this.isForAnnotationParameter ? 1 : 0) + result;
    }

    public final String toString() {
        // Unlike equals, the text includes visitedTypeParameters. usage is printed under the label
        // howThisTypeIsUsed.
        String text = "JavaTypeAttributes(howThisTypeIsUsed=" + this.usage + ", flexibility=" + this.flexibility + ", isRaw=" + this.isRaw + ", isForAnnotationParameter=" + this.isForAnnotationParameter + ", visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ')';
        return text;
    }
}
