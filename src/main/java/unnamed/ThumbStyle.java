/*
 * Immutable style made of a shape plus two colours stored as longs, one for the unhovered state
 * and one for the hovered state. equals compares the shape with equals and each colour with
 * PackedValues.same. hashCode chains shape, unhoverColor and hoverColor with multiplier 31.
 * toString prints both colours through ColorFormatter.toDisplayString.
 */
package unnamed;

public final class ThumbStyle {
    public final long hoverColor;
    public final OutlineStroke shape;
    public final long unhoverColor;

    public ThumbStyle(OutlineStroke shape, long unhoverColor, long hoverColor) {
        this.shape = shape;
        this.unhoverColor = unhoverColor;
        this.hoverColor = hoverColor;
    }

    @Override
    public boolean equals(Object object) {
        boolean matches;
        // The labelled blocks only route the identity case to true; every mismatch returns false
        // early, checking the shape first, then unhoverColor, then hoverColor.
        block5: {
            block4: {
                if (this == object) break block4;
                if (!(object instanceof ThumbStyle)) {
                    return false;
                }
                ThumbStyle other = (ThumbStyle)object;
                if (!this.shape.equals(other.shape)) {
                    return false;
                }
                matches = PackedValues.same(this.unhoverColor, other.unhoverColor);
                if (!matches) {
                    return false;
                }
                matches = PackedValues.same(this.hoverColor, other.hoverColor);
                if (matches) break block5;
                return false;
            }
            matches = true;
        }
        return matches;
    }

    @Override
    public int hashCode() {
        // mixLong receives shape.hashCode() * 31, the multiplier 31 and unhoverColor; the
        // Long.hashCode of hoverColor is added last.
        int hash = FieldHashing.mixLong(this.shape.hashCode() * 31, 31, this.unhoverColor);
        return Long.hashCode(this.hoverColor) + hash;
    }

    @Override
    public String toString() {
        OutlineStroke outlineStroke = this.shape;
        String unhover = ColorFormatter.toDisplayString(this.unhoverColor);
        String hover = ColorFormatter.toDisplayString(this.hoverColor);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ThumbStyle(shape=");
        stringBuilder.append(outlineStroke);
        stringBuilder.append(", unhoverColor=");
        stringBuilder.append(unhover);
        stringBuilder.append(", hoverColor=");
        stringBuilder.append(hover);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
