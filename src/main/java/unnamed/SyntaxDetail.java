/*
 * Value object wrapping a non-null detail string, with equality, hash and toString based solely on
 * that string.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SyntaxDetail implements Detail {
    public final String detail;

    public SyntaxDetail(String detail) {
        detail.getClass();
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyntaxDetail)) {
            return false;
        }
        // Only another SyntaxDetail with an equal string matches, and no subclass can exist
        // because the class is final.
        return Intrinsics.areEqual(this.detail, ((SyntaxDetail) other).detail);
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "Syntax(detail=" + this.detail + ")";
    }
}
