package unnamed;

import java.io.Serializable;

/**
 * Serializable abstract base with comparison, per-class and per-object operations.
 */
public abstract class TypeBinding implements Serializable {

    /**
     * @param other other binding to compare with
     * @return true if same type, false otherwise
     */
    public abstract boolean isSameType(TypeBinding other);

    /**
     * @param type the class to create a binding for
     * @return binding for the given class
     */
    public abstract TypeBinding forClass(Class type);

    /**
     * @param registry the object to resolve for
     * @return resolved serializer
     */
    public abstract ValueSerializer resolveSerializer(Object registry);

    /**
     * Not supported by default.
     */
    public Object serializeKey(Object key) {
        // Subclasses that handle keys must override this; the default always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * @return this binding by default
     */
    public TypeBinding normalize() {
        // Subclasses may return a different binding; the default keeps this one.
        return this;
    }
}
