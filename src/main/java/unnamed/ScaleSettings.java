/*
 * Immutable connection settings for a scale: hostname, port, protocol and motion tolerance.
 * Equality, hash and text all cover these four fields.
 */
package unnamed;

import com.sydelio.core.model.ScaleProtocol;

public final class ScaleSettings {
    public final String hostname;
    public final double motionTolerance;
    public final int port;
    public final ScaleProtocol protocol;

    public ScaleSettings(String hostname, int port, ScaleProtocol protocol, double motionTolerance) {
        this.hostname = hostname;
        this.port = port;
        this.protocol = protocol;
        this.motionTolerance = motionTolerance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, which matches
        // Double.hashCode. A null hostname on this object throws here.
        return (other instanceof ScaleSettings) && this.hostname.equals(((ScaleSettings) other).hostname) && this.port == ((ScaleSettings) other).port && this.protocol == ((ScaleSettings) other).protocol && Double.compare(this.motionTolerance, ((ScaleSettings) other).motionTolerance) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the order hostname, port, protocol, motionTolerance. A null
        // hostname or protocol throws.
        return Double.hashCode(this.motionTolerance) + ((this.protocol.hashCode() + ((Integer.hashCode(this.port) + this.hostname.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaleSettings(hostname=" + this.hostname + ", port=" + this.port + ", protocol=" + this.protocol + ", motionTolerance=" + this.motionTolerance + ")";
    }
}
