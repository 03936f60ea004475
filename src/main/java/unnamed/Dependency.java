/*
 * Value object for a dependency on a class, with a type code and an injection flag; equals and
 * hashCode compare all three fields, and toString renders them as words.
 */
package unnamed;

public final class Dependency {
    public final Class anInterface;
    /**
     * toString prints 1 as required, 0 as optional and any other value as set.
     */
    public final byte type;
    public final boolean injection;

    /**
     * Any non-zero i2 makes injection true.
     */
    public Dependency(int i, int i2, Class cls) {
        this.anInterface = cls;
        this.type = (byte) i;
        this.injection = i2 != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Dependency) {
            Dependency dependency = (Dependency) obj;
            if (this.anInterface == dependency.anInterface && this.type == dependency.type && this.injection == dependency.injection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and multiplication by 1000003, so two Dependency objects
        // that are equal also hash equally.
        return ((((this.anInterface.hashCode() ^ 1000003) * 1000003) ^ this.type) * 1000003) ^ (this.injection ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dependency{anInterface=");
        sb.append(this.anInterface);
        sb.append(", type=");
        // str starts as the text for any type other than 0 or 1 and is then reused for the
        // injection text.
        String str = "set";
        sb.append(this.type == 1 ? "required" : this.type == 0 ? "optional" : str);
        sb.append(", injection=");
        // injection is a boolean, so i is 0 or 1 here: false prints direct and true prints
        // provider.
        int i = this.injection ? 1 : 0;
        if (i != 0) {
            if (i == 1) {
                str = "provider";
            } else if (i == 2) {
                str = "deferred";
            } else {
                CoroutineErrors.fail(TextUtils2.concat(i, "Unsupported injection: "));
                return null;
            }
        } else {
            str = "direct";
        }
        return TextUtils2.appendTwoStrings(sb, str, "}");
    }
}
