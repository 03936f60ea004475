/*
 * Immutable value labeled LogEvent in its text form. It holds two long timestamps, an optional
 * Integer code, a source extension as bytes and as an optional string, a timezone offset, and
 * optional network connection info. equals, hashCode and toString each cover all seven fields, and
 * equal events produce equal hashes.
 */
package unnamed;

import java.util.Arrays;

public final class a40 extends ed6 {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final d40 networkConnectionInfo;

    /**
     * Stores the byte array by reference, so later writes to that array change this event's
     * equality and hash.
     */
    public a40(
            long eventTimeMs,
            Integer eventCode,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            d40 networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    /**
     * Returns false for anything that is not an ed6. Otherwise it compares fields in declaration
     * order and stops at the first difference. Longs compare with ==. The code, string and
     * connection info compare with equals, where two nulls count as equal. The byte arrays compare
     * by content through Arrays.equals, so distinct arrays holding the same bytes match.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ed6)) {
            return false;
        }
        ed6 ed6Var = (ed6) o;
        a40 other = (a40) ed6Var;
        if (this.eventTimeMs == other.eventTimeMs) {
            Integer num = this.eventCode;
            if (num == null) {
                if (other.eventCode != null) {
                    return false;
                }
            } else if (!num.equals(other.eventCode)) {
                return false;
            }
            if (this.eventUptimeMs == other.eventUptimeMs) {
                byte[] sourceExtension = this.sourceExtension;
                boolean z = ed6Var instanceof a40;
                if (Arrays.equals(sourceExtension, z ? ((a40) ed6Var).sourceExtension : other.sourceExtension)) {
                    String str = this.sourceExtensionJsonProto3;
                    if (str == null) {
                        if (other.sourceExtensionJsonProto3 != null) {
                            return false;
                        }
                    } else if (!str.equals(other.sourceExtensionJsonProto3)) {
                        return false;
                    }
                    if (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                        d40 d40Var = this.networkConnectionInfo;
                        if (d40Var == null) {
                            if (other.networkConnectionInfo == null) {
                                return true;
                            }
                        } else if (d40Var.equals(other.networkConnectionInfo)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds each long as (int)(v ^ (v >>> 32)); for example, 0x100000002 gives 1 ^ 2 = 3. Fields
     * are mixed in equals order by xor and multiply by 1000003, with the first fold also xored
     * with 1000003. Null fields add 0, and the bytes use Arrays.hashCode to match equals.
     */
    @Override
    public final int hashCode() {
        long j = this.eventTimeMs;
        int i = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ (this.eventCode == null ? 0 : this.eventCode.hashCode())) * 1000003;
        long j2 = this.eventUptimeMs;
        int hashCode = (((((i ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003) ^ (this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode())) * 1000003;
        long j3 = this.timezoneOffsetSeconds;
        return ((hashCode ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ (this.networkConnectionInfo != null ? this.networkConnectionInfo.hashCode() : 0);
    }

    /**
     * Prints the byte array's contents through Arrays.toString rather than its identity.
     */
    @Override
    public final String toString() {
        long j = this.eventTimeMs;
        Integer num = this.eventCode;
        long j2 = this.eventUptimeMs;
        return "LogEvent{eventTimeMs=" + j + ", eventCode=" + num + ", eventUptimeMs=" + j2 + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
