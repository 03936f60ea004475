/*
 * Value class holding six colours stored as longs and a list of chart series colours, with
 * equality, hashing and text over all seven fields. The colours are compared through ColorEquality
 * and printed through ColorFormatter rather than as raw numbers. The list uses its own equals,
 * hashCode and toString, so chartSeries must not be null for any of the three.
 */
package unnamed;

import java.util.List;

public final class ExtendedColors {
    public final long infoTint;
    public final long warningTint;
    public final long dangerTint;
    public final long successTint;
    public final long neutralTint;
    public final long warning;
    public final List chartSeries;

    public ExtendedColors(long infoTint, long warningTint, long dangerTint, long successTint, long neutralTint, long warning, List chartSeries) {
        this.infoTint = infoTint;
        this.warningTint = warningTint;
        this.dangerTint = dangerTint;
        this.successTint = successTint;
        this.neutralTint = neutralTint;
        this.warning = warning;
        this.chartSeries = chartSeries;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once; anything that is not an ExtendedColors,
        // null included, returns false.
        if (this != obj) {
            if (obj instanceof ExtendedColors) {
                ExtendedColors extendedColors = (ExtendedColors) obj;
                long otherInfoTint = extendedColors.infoTint;
                int stability = ColorFormatter.STABILITY;
                // All six colours must match and the chart lists must be equal; evaluation stops
                // at the first mismatch.
                if (ColorEquality.isEqual(this.infoTint, otherInfoTint) && ColorEquality.isEqual(this.warningTint, extendedColors.warningTint) && ColorEquality.isEqual(this.dangerTint, extendedColors.dangerTint) && ColorEquality.isEqual(this.successTint, extendedColors.successTint) && ColorEquality.isEqual(this.neutralTint, extendedColors.neutralTint) && ColorEquality.isEqual(this.warning, extendedColors.warning) && this.chartSeries.equals(extendedColors.chartSeries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ColorFormatter.STABILITY;
        // The colours are folded in declaration order through HashCombiner.mix with multiplier 31,
        // starting from infoTint's hash times 31. The list hash is then added without a further
        // multiply.
        return this.chartSeries.hashCode() + HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(HashCombiner.mix(Long.hashCode(this.infoTint) * 31, 31, this.warningTint), 31, this.dangerTint), 31, this.successTint), 31, this.neutralTint), 31, this.warning);
    }

    @Override
    public final String toString() {
        String h = ColorFormatter.format(this.infoTint);
        String h2 = ColorFormatter.format(this.warningTint);
        String h3 = ColorFormatter.format(this.dangerTint);
        String h4 = ColorFormatter.format(this.successTint);
        String h5 = ColorFormatter.format(this.neutralTint);
        String h6 = ColorFormatter.format(this.warning);
        // The text is built from three calls of five pieces each, with each formatted colour
        // following its label, and the chart list is appended last.
        StringBuilder p = StringBuilderFactory.create("ExtendedColors(infoTint=", h, ", warningTint=", h2, ", dangerTint=");
        StringBuilderHelper.appendAll(p, h3, ", successTint=", h4, ", neutralTint=");
        StringBuilderHelper.appendAll(p, h5, ", warning=", h6, ", chartSeries=");
        return p.append(this.chartSeries).append(")").toString();
    }
}
