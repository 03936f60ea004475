/*
 * Holds a finished result value as a ResultBase, and compares and hashes it by that value.
 */
package unnamed;

public final class CompletedResult extends ResultBase {
    public final Object result;

    public CompletedResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality defers to the wrapped value's own equals, so result must be non-null here and
        // in hashCode.
        return this == obj || ((obj instanceof CompletedResult) && this.result.equals(((CompletedResult) obj).result));
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat("Completed(result=", this.result, ")");
    }
}
