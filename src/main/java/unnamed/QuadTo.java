/*
 * Immutable path element holding two coordinate pairs, (x1, y1) and (x2, y2), built with the value
 * 1 passed to BitFlagHolder. Equality compares each coordinate with Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0, which agrees with the Float.hashCode used in hashing.
 */
package unnamed;

public final class QuadTo extends BitFlagHolder {
    public final float x1;
	public final float y1;
	public final float x2;
	public final float y2;

	public QuadTo(float x1, float y1, float x2, float y2) {
		super(1);
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof QuadTo)) return false;
		QuadTo that = (QuadTo) o;
		if (Float.compare(this.x1, that.x1) != 0) return false;
		if (Float.compare(this.y1, that.y1) != 0) return false;
		if (Float.compare(this.x2, that.x2) != 0) return false;
		if (Float.compare(this.y2, that.y2) != 0) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash starts from x1 times 31, folds in y1 and then x2 through combineFloatHash, and
		// adds y2 last without a further multiply.
		int result = Float.hashCode(this.x1) * 31;
		result = CommonUtils2.combineFloatHash(this.y1, result, 31);
		result = CommonUtils2.combineFloatHash(this.x2, result, 31);
		return Float.hashCode(this.y2) + result;
	}

	@Override
	public final String toString() {
		return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
	}
}
