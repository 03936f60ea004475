/*
 * Immutable value pairing line settings for the x axis and the y axis, each created fresh with
 * LineProperties defaults. Equality, hashing and toString cover both axes and report a fixed
 * enabled state of true.
 */
package unnamed;

public final class DividerProperties {
    public final LineProperties xAxisProperties;
	public final LineProperties yAxisProperties;

	public DividerProperties() {
	LineProperties xAxisProperties = new LineProperties();
		LineProperties yAxisProperties = new LineProperties();
		this.xAxisProperties = xAxisProperties;
		this.yAxisProperties = yAxisProperties;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DividerProperties)) return false;
		DividerProperties that = (DividerProperties) o;
		if (!this.xAxisProperties.equals(that.xAxisProperties)) return false;
		if (!this.yAxisProperties.equals(that.yAxisProperties)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// 38161 == Boolean.hashCode(true) * 31, for the always-true enabled flag
		int result =  38161 + xAxisProperties.hashCode();
		// y is folded in with the usual multiplier of 31. If both axis hashes were 0, the result
		// would be 31 * 38161 = 1182991.
		result = 31 * result + yAxisProperties.hashCode();
		return result;
	}

	@Override
    public final String toString() {
        return "DividerProperties(enabled=true, xAxisProperties=" + this.xAxisProperties + ", yAxisProperties=" + this.yAxisProperties + ")";
    }
}
