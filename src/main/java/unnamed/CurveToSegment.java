/*
 * An immutable value holding three x/y point pairs, printed as CurveTo(...). Equality and hashing
 * use all six coordinates in the order x1, y1, x2, y2, x3, y3, so two segments with equal
 * coordinates behave as equal map or set keys.
 */
package unnamed;

public final class CurveToSegment extends BitFlagHolder {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Every instance passes the same fixed value 2 to BitFlagHolder.
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveToSegment)) {
            return false;
        }
        CurveToSegment curveToSegment = (CurveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which ==
        // would not.
        return Float.compare(this.x1, curveToSegment.x1) == 0 && Float.compare(this.y1, curveToSegment.y1) == 0 && Float.compare(this.x2, curveToSegment.x2) == 0 && Float.compare(this.y2, curveToSegment.y2) == 0 && Float.compare(this.x3, curveToSegment.x3) == 0 && Float.compare(this.y3, curveToSegment.y3) == 0;
    }

    public final int hashCode() {
        // Folds the fields in from x1 outward with multiplier 31, and uses every field equals
        // uses, so equal segments hash alike.
        return Float.hashCode(this.y3) + CommonUtils2.combineFloatHash(this.x3, CommonUtils2.combineFloatHash(this.y2, CommonUtils2.combineFloatHash(this.x2, CommonUtils2.combineFloatHash(this.y1, Float.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilderFloats("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        builder.append(this.x2);
        builder.append(", y2=");
        builder.append(this.y2);
        builder.append(", x3=");
        builder.append(this.x3);
        builder.append(", y3=");
        builder.append(this.y3);
        builder.append(")");
        return builder.toString();
    }
}
