/*
 * Mutable integer point with value equality on x and y and a description built from the default
 * collection format.
 */
package unnamed;

import java.util.Objects;

public final class IntPoint extends IndentingWriter {
	public int xCoordinate;
	public int yCoordinate;

	@Override
	public final String describe() {
		CollectionFormat fmt = CollectionFormat.DEFAULT;
		// Output is prefix, x entry, y entry, suffix; the boolean argument is true only for x.
		return fmt.prefix +  fmt.formatEntry("x", this.xCoordinate, true) + fmt.formatEntry("y", this.yCoordinate, false) + fmt.suffix;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (this == other) {
			return true;
		} else if (!(other instanceof IntPoint)) {
			return false;
		} else {
			IntPoint point = (IntPoint)other;
			if (this.xCoordinate != point.xCoordinate) {
				result = false;
			} else if (this.yCoordinate != point.yCoordinate) {
				result = false;
			}

			return result;
		}
	}

	/**
	 * Hashes the same two fields that equals compares, so equal points hash alike.
	 */
	@Override
	public final int hashCode() {
		return Objects.hash(this.xCoordinate, this.yCoordinate);
	}

	public IntPoint(byte kind) {
		super(kind);
	}
}
