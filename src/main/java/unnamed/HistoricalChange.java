/*
 * Immutable record of one sample: an uptime in milliseconds, a position, a scale factor, a pan
 * offset and an event time. It has plain getters and a readable toString.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    /**
     * Arguments map in order to uptimeMillis, position, scaleFactor, panOffset and eventTime.
     */
    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.eventTime = j4;
    }

    public final long getEventTime() {
        return this.eventTime;
    }

    public final long getPanOffset() {
        return this.panOffset;
    }

    public final long getPosition() {
        return this.position;
    }

    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HistoricalChange(uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        // position and panOffset are printed through OffsetText.format rather than as raw long
        // values.
        sb.append(OffsetText.format(this.position));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(OffsetText.format(this.panOffset));
        sb.append(')');
        return sb.toString();
    }

}
