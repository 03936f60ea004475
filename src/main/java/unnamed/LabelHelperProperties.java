/*
 * Holds the label text style; enabled and three labels per line are fixed, and they appear only in
 * toString and as constants in hashCode.
 */
package unnamed;

public final class LabelHelperProperties {
    public final ContentLambda textStyle;

    public LabelHelperProperties(ContentLambda textStyle, int mask) {
        super();
        // bit 2 of mask selects the default text style
        if ((mask & 2) != 0) {
            // The passed style is replaced by a copy of ContentLambda.DEFAULT carrying sizeDp(12),
            // so the textStyle argument is ignored whenever mask contains 2.
            textStyle = ContentLambda.copy$default(ContentLambda.DEFAULT, 0L, ComposerInsertions.sizeDp(12), null, null, 0L, 0L, 0, 0L, null, 16777213);
        }
        this.textStyle = textStyle;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends on textStyle alone.
        return this == other || other instanceof LabelHelperProperties && this.textStyle.equals(((LabelHelperProperties)other).textStyle);
    } 

    @Override
    public final int hashCode() {
        return (this.textStyle.hashCode() + 38161) * 31 + 3;
    }

    @Override
    public final String toString() {
        return "LabelHelperProperties(enabled=true, textStyle=" + this.textStyle + ", labelCountPerLine=3)";
    }
}
