/*
 * Grid settings holding an x and a y AxisProperties, each fresh per instance. Equality and the
 * hash both use the two axes, and toString always reports enabled=true.
 */
package unnamed;

public final class GridProperties {
    public final AxisProperties xAxisProperties;
    public final AxisProperties yAxisProperties;

    public GridProperties() {
        AxisProperties axisProperties = new AxisProperties();
        AxisProperties axisProperties2 = new AxisProperties();
        this.xAxisProperties = axisProperties;
        this.yAxisProperties = axisProperties2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridProperties)) {
            return false;
        }
        GridProperties gridProperties = (GridProperties) obj;
        // Two grids are equal only when AxisProperties.equals holds for both x axes and both y
        // axes.
        return this.xAxisProperties.equals(gridProperties.xAxisProperties) && this.yAxisProperties.equals(gridProperties.yAxisProperties);
    }

    @Override
    public final int hashCode() {
        // The constant is added to the x hash before the multiply by 31; with both axis hashes 0
        // this gives 38161 * 31 = 1182991.
        return this.yAxisProperties.hashCode() + ((this.xAxisProperties.hashCode() + 38161) * 31);
    }

    @Override
    public final String toString() {
        return "GridProperties(enabled=true, xAxisProperties=" + this.xAxisProperties + ", yAxisProperties=" + this.yAxisProperties + ')';
    }
}
