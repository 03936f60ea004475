/*
 * Value type for two non-null strings. Equality compares both parts, the hash is 31 × prefix hash
 * + suffix hash, and name() joins prefix then suffix.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StringPair extends AbstractDecoder {
    public final String prefix;
    public final String suffix;

    public StringPair(String str, String str2) {
        super((byte) 23);
        // getClass() is called only as a null check, so a null argument throws
        // NullPointerException before any field is set.
        str.getClass();
        str2.getClass();
        this.prefix = str;
        this.suffix = str2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StringPair)) {
            return false;
        }
        StringPair htmlClip = (StringPair) object;
        if (!Intrinsics.areEqual(this.prefix, htmlClip.prefix)) {
            return false;
        }
        return Intrinsics.areEqual(this.suffix, htmlClip.suffix);
    }

    @Override
    public final int hashCode() {
        return (this.prefix.hashCode() * 31) + this.suffix.hashCode();
    }

    @Override
    public final String name() {
        return this.prefix + this.suffix;
    }
}
