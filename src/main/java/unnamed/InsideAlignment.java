/*
 * Both alignment fields are set to ReceiptLayout.TOP_EDGE, so any two instances compare equal.
 * equals, hashCode and toString read only these two fields.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Alignment whose minimized and expanded alignments are the same.
 */
public final class InsideAlignment
extends AuthUiUtils
{
    public final Alignment.Horizontal minimizedAlignment;

    public final Alignment.Horizontal expandedAlignment;

    /**
     * overLapHeight is not stored and has no effect on the object.
     */
    public InsideAlignment(int overLapHeight)
    {
        this.minimizedAlignment = ReceiptLayout.TOP_EDGE;
        this.expandedAlignment = this.minimizedAlignment;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this != o) {
            return o instanceof InsideAlignment &&
                    Intrinsics.areEqual(this.minimizedAlignment, ((InsideAlignment) o).minimizedAlignment) &&
                    Intrinsics.areEqual(this.expandedAlignment, ((InsideAlignment) o).expandedAlignment);
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The minimized bias is mixed through CommonUtils2.combineFloatHash with the constants
        // 38347 and 31, and then the hash of the expanded bias is added.
        int result = CommonUtils2.combineFloatHash(this.minimizedAlignment.bias, 38347, 31);
        return Float.hashCode(this.expandedAlignment.bias) + result;
    }

    @Override
    public final String toString()
    {
        // isAlwaysMinimized is printed as the literal false; it is not read from any field.
        return "Inside(" +
                "isAlwaysMinimized=" + false +
                ", minimizedAlignment=" + this.minimizedAlignment +
                ", expandedAlignment=" + this.expandedAlignment +
                ')';
    }
}
