/*
 * Immutable pair of a fallback VideoQuality and a boolean rule flag, with equals, hashCode and
 * toString over both fields. The constructor takes the flag as an int and treats any nonzero value
 * as true. DEFAULT uses VideoQuality.NONE with the flag false.
 */
package unnamed;

public final class RuleStrategy {
    public static final RuleStrategy DEFAULT = new RuleStrategy(VideoQuality.NONE, 0);
    public final VideoQuality fallbackQuality;
    public final boolean fallbackRule;

    public RuleStrategy(VideoQuality fallbackQuality, int fallbackRule) {
        if (fallbackQuality == null) {
            ThrowHelper.throwNullPointer("Null fallbackQuality");
            // A null quality is rejected with a NullPointerException before any field is set.
            throw null;
        } else {
            this.fallbackQuality = fallbackQuality;
            // Any nonzero int, for example 2 or -1, becomes true.
            this.fallbackRule = fallbackRule != 0;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof RuleStrategy) {
            RuleStrategy that = (RuleStrategy) other;
            return this.fallbackQuality.equals(that.fallbackQuality) && this.fallbackRule == that.fallbackRule;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int h = this.fallbackQuality.hashCode();
        h = h ^ 1000003;
        // The hash is ((qualityHash ^ 1000003) * 1000003) ^ flag, with int overflow. Example:
        // qualityHash 0 and flag true give 1000003 * 1000003, which wraps to -721379959, then XOR
        // 1 gives -721379960.
        h = h * 1000003;
        int h1 = this.fallbackRule ? 1 : 0;
        return h ^ h1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("RuleStrategy{fallbackQuality=")).append(this.fallbackQuality).append(", fallbackRule=");
        // The flag is printed as 1 or 0 rather than true or false, followed by the closing brace.
        int rule = this.fallbackRule ? 1 : 0;
        return CommonUtils2.appendIntString(rule, "}", builder);
    }
}
