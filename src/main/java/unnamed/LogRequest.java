/*
 * Value object for a log upload request. It holds wall-clock and uptime timestamps, client info,
 * an optional numeric log source and source name, the event list and an optional QoS tier. equals,
 * hashCode and toString all cover these seven fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;

public final class LogRequest extends BaseLogRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfoData clientInfo;
    /**
     * logSource, logSourceName and qosTier may each be null, and equals and hashCode treat two
     * nulls as equal. clientInfo and logEvents are dereferenced directly.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;
    public final QosTier qosTier;

    public LogRequest(long j, long j2, ClientInfoData clientInfoData, Integer num, String str, ArrayList arrayList, QosTier qosTier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfoData;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseLogRequest)) {
            return false;
        }
        // Any BaseLogRequest passes the type check and is then read through a cast to LogRequest.
        LogRequest logRequest = (LogRequest) ((BaseLogRequest) obj);
        // The primitive timestamps are compared first, before any object equality calls.
        if (this.requestTimeMs != logRequest.requestTimeMs || this.requestUptimeMs != logRequest.requestUptimeMs || !this.clientInfo.equals(logRequest.clientInfo)) {
            return false;
        }
        Integer num2 = logRequest.logSource;
        Integer num3 = this.logSource;
        if (num3 == null) {
            if (num2 != null) {
                return false;
            }
        } else if (!num3.equals(num2)) {
            return false;
        }
        String str2 = logRequest.logSourceName;
        String str3 = this.logSourceName;
        if (str3 == null) {
            if (str2 != null) {
                return false;
            }
        } else if (!str3.equals(str2)) {
            return false;
        }
        if (!this.logEvents.equals(logRequest.logEvents)) {
            return false;
        }
        QosTier qosTier = logRequest.qosTier;
        QosTier qosTier2 = this.qosTier;
        if (qosTier2 == null) {
            if (qosTier != null) {
                return false;
            }
        } else if (!qosTier2.equals(qosTier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by XORing its two halves. The running hash then alternates
        // multiplying by 1000003 with XORing in the next field's hash. A null field contributes 0,
        // so a requestTimeMs of 0 starts from (0 ^ 1000003) * 1000003.
        int iHashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        int iHashCode2 = this.clientInfo.hashCode();
        Integer num = this.logSource;
        int iHashCode3 = (((iHashCode ^ iHashCode2) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int iHashCode4 = (((iHashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.logEvents.hashCode()) * 1000003;
        QosTier qosTier = this.qosTier;
        return iHashCode4 ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
