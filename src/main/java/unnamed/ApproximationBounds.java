/*
 * Immutable pair of a lower and an upper bound, held as arbitrary objects and compared and hashed
 * by value, so two instances with equal bounds act as the same key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A lower and an upper approximation bound.
 */
public final class ApproximationBounds {
	public final Object lower;

	public final Object upper;

	public ApproximationBounds(Object lower, Object upper) {
		this.lower = lower;
		this.upper = upper;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ApproximationBounds)) {
			return false;
		}
		ApproximationBounds other = (ApproximationBounds) o;
		if (!Intrinsics.areEqual(lower, other.lower)) {
			return false;
		}
		if (!Intrinsics.areEqual(upper, other.upper)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Object lower = this.lower;
		// A null bound hashes as 0, so ApproximationBounds(null, null) hashes to 0; the lower hash
		// is multiplied by 31 before the upper hash is added.
		int i = (lower == null ? 0 : lower.hashCode()) * 31;
		Object upper = this.upper;
		return i + (upper != null ? upper.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return new StringBuilder("ApproximationBounds(lower=").append(lower).append(", upper=").append(upper).append(')').toString();
	}
}
