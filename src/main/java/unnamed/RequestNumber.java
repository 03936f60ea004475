/*
 * Wraps one long with value equality; hashCode is Long.hashCode, so a value of 5 hashes to 5.
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RequestNumber) && this.value == ((RequestNumber) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
