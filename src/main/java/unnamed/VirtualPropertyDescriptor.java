/*
 * Describes a property that exists only as an owner class, a name and a JavaType, with no backing
 * member. It has no annotated element, and reading its value always throws. Equality uses the
 * owner class and name, while hashCode uses the name alone, so equal descriptors always hash the
 * same.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import com.fasterxml.jackson.databind.JavaType;

public final class VirtualPropertyDescriptor extends BaseNode {
    public final Class ownerClass;
    public final JavaType typeRef;
    public final String propertyName;

    public VirtualPropertyDescriptor(TypeAdapterResolver typeAdapterResolver, Class ownerClass, String propertyName, JavaType typeRef) {
        super(typeAdapterResolver, null);
        this.ownerClass = ownerClass;
        this.typeRef = typeRef;
        this.propertyName = propertyName;
    }

    @Override
    public final AnnotatedElement getAnnotatedElement() {
        return null;
    }

    @Override
    public final String getPropertyName() {
        return this.propertyName;
    }

    @Override
    public final Class getReturnClass() {
        // The return class is the raw class of the stored JavaType.
        return this.typeRef.rawClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!ClassChecks.hasClass(obj, VirtualPropertyDescriptor.class)) {
            return false;
        }
        VirtualPropertyDescriptor other = (VirtualPropertyDescriptor) obj;
        // Owner classes are compared by reference, and typeRef is not compared, so two descriptors
        // that differ only in type are equal.
        return other.ownerClass == this.ownerClass && other.propertyName.equals(this.propertyName);
    }

    @Override
    public final JavaType getTypeRef() {
        return this.typeRef;
    }

    @Override
    public final int hashCode() {
        return this.propertyName.hashCode();
    }

    @Override
    public final Class getOwnerClass() {
        return this.ownerClass;
    }

    @Override
    public final Object getValue(Object obj) {
        // Always throws IllegalArgumentException naming the property, because there is no member
        // to read from.
        throw new IllegalArgumentException(TextUtils2.concat3(new StringBuilder("Cannot get virtual property '"), this.propertyName, "'"));
    }

    @Override
    public final String toString() {
        return "[virtual " + describe() + "]";
    }
}
