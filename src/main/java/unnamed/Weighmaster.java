/*
 * A value object that pairs a required name with an optional license. Two instances are equal when
 * both fields match, and the hash is the name hash times 31 plus the license hash, with a null
 * license counting as 0.
 */
package unnamed;

public final class Weighmaster {
    public final String name;
    public final String license;

    public Weighmaster(String name, String license) {
        // A null name throws here, so name is never null afterwards; license may be null.
        name.getClass();
        this.name = name;
        this.license = license;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Weighmaster)) {
            return false;
        }
        Weighmaster other2 = (Weighmaster) other;
        if (!Objects2.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.license, other2.license)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        String str = this.license;
        int licenseHash = 0;
        if (str != null) {
            licenseHash = str.hashCode();
        }
        return nameHash + licenseHash;
    }

    public final String toString() {
        return TextUtils2.concat5("Weighmaster(name=", this.name, ", license=", this.license, ")");
    }
}
