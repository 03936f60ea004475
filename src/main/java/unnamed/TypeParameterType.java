/*
 * Value object identified only by an integer id; equality and hash code compare nothing else.
 */
package unnamed;

public final class TypeParameterType extends CameraFactory {
    public final int typeId;

    public TypeParameterType(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Objects of any other CameraFactory subclass are never equal to this one, even if their id
     * matches.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeParameterType)) return false;
        TypeParameterType other = (TypeParameterType)o;
        return this.typeId == other.typeId;
    }

    public int hashCode() {
        return Integer.hashCode(this.typeId);
    }

    /**
     * Renders id 3 as "TypeParameter(id=3)".
     */
    public String toString() {
        return CommonUtils2.appendIntChar(new StringBuilder("TypeParameter(id="), this.typeId, ')');
    }
}
