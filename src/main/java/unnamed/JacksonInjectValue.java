/*
 * Immutable value of an injection declaration: an id plus nullable useInput and optional flags,
 * where null means unset. DEFAULT leaves all three unset.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Value of a JacksonInject declaration: the id and the useInput and optional flags.
 */
public final class JacksonInjectValue implements Serializable
{
    public final static JacksonInjectValue DEFAULT = new JacksonInjectValue(null, null, null);

    public final Object id;

    public final Boolean useInput;

    public final Boolean optional;

    public JacksonInjectValue(Object id, Boolean useInput, Boolean optional) {
        this.id = id;
        this.useInput = useInput;
        this.optional = optional;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        // Only the exact class matches, so a subclass instance is never equal even with the same
        // three fields.
        if (o.getClass() != JacksonInjectValue.class) return false;
        JacksonInjectValue other = (JacksonInjectValue) o;
        return Objects.equals(id, other.id)
            && Objects.equals(useInput, other.useInput)
            && Objects.equals(optional, other.optional)
            ;
    }

    @Override
    public int hashCode() {
        // The hash is 1 plus the hashes of the non-null fields. For example, id "a" with both
        // flags null gives 1 + 97 = 98. Because the sum ignores field position, useInput TRUE with
        // optional null hashes the same as the reverse, although the two are unequal.
        int result = 1;
        if (id != null) {
            result += id.hashCode();
        }
        if (useInput != null) {
            result += useInput.hashCode();
        }
        if (optional != null) {
            result += optional.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return String.format("JacksonInject.Value(id=%s,useInput=%s,optional=%s)",
            id, useInput, optional);
    }
}
