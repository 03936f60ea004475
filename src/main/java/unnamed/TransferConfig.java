/*
 * Holds transfer settings (timeout, serializer and a resumable flag) with value equality and a
 * text form.
 */
package unnamed;

public final class TransferConfig extends ConfigBase implements ResumableConfig {
    public long transferTimeout;
    public SerializerSetting serializer;
    public boolean resumable;

    @Override
    public boolean isResumable() {
        return resumable;
    }

    @Override
    public String toString() {
        return CommonUtils2.appendBooleanChar(
                new StringBuilder("Config(transferTimeout=")
                        .append((Object) DurationFormatter.format(transferTimeout))
                        .append(", resumable=")
                        .append(serializer)
                        .append(", serializer=null, requireValidSession="),
                resumable,
                ')'
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so only TransferConfig instances pass this check.
        if (!(other instanceof TransferConfig)) return false;

        TransferConfig that = (TransferConfig) other;
        // Timeouts are compared through DurationFormatter.isSame rather than ==. serializer must
        // be non-null here, or NullPointerException is thrown.
        if (!DurationFormatter.isSame(transferTimeout, that.transferTimeout)) return false;
        if (!serializer.equals(that.serializer)) return false;
        return resumable == that.resumable;
    }

    @Override
    public int hashCode() {
        // Computes ((timeout hash * 31 + serializer hash) * 31) * 31 + resumable hash.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(resumable) +
                ((serializer.hashCode() + (Long.hashCode(transferTimeout) * 31)) * 31) * 31;
    }
}
