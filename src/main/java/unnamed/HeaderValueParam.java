/*
 * Immutable name/value pair. equals compares name, then value, through ByteConverter.textEquals
 * with its flag set to true. hashCode lower-cases both strings with Locale.ROOT, so pairs
 * differing only in letter case hash alike.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {

    public final String name;

    public final String value;

    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * component1 and component2 return the same fields as the getters, for positional
     * destructuring.
     */
    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof HeaderValueParam) {
            HeaderValueParam param = (HeaderValueParam) other;
            // The value is compared only after the names match. A non-HeaderValueParam or null
            // argument returns false.
            if (ByteConverter.textEquals(param.name, this.name, true)) {
                return ByteConverter.textEquals(param.value, this.value, true);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name's hash is weighted by 32 and added to the value's hash. For example, name "A"
        // and name "a" both contribute the hash of "a" times 32.
        return this.value.toLowerCase(Locale.ROOT).hashCode() + this.name.toLowerCase(Locale.ROOT).hashCode() * 32;
    }

    @Override 
    public String toString() {
        // The text always ends with escapeValue=false, since this class holds no such field.
        return TextUtils2.appendTwoStrings(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value, ", escapeValue=false)");
    }
}
