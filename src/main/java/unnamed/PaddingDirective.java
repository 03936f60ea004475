/*
 * Two-digit field directive whose settings depend on the padding mode. ZERO passes 2 and null to
 * the base, SPACE passes 1 and 2, and any other mode passes 1 and null. Equality and hash depend
 * on the padding alone.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingDirective extends PaddingFormatBase {
    public final Padding padding;

    public PaddingDirective(Padding padding) {
        super(FieldSpecs.twoDigitField, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object that) {
        return (that instanceof PaddingDirective) && ((PaddingDirective) that).padding == this.padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
