/*
 * Holds a target offset, an optional override and optional min and max bounds, and derives the
 * ideal offset actually used. updateAdjustedOffset recomputes that value. Only when it changes
 * does it copy the value into currentOffset and clear the smoothing state and the adjustment time.
 */
package unnamed;

public final class LiveOffsetController {
    public final long baseValue;
    public final long stepValue;
    public long targetOffset;
    public long overrideOffset;
    public long minOffset;
    public long maxOffset;
    public float minSpeed;
    public float maxSpeed;
    public float currentSpeed;
    public long lastAdjustmentTime;
    public long idealOffset;
    public long currentOffset;
    public long smoothedOffset;
    public long offsetDeviation;

    public LiveOffsetController(long baseValue, long stepValue) {
        this.baseValue = baseValue;
        this.stepValue = stepValue;
        // -9223372036854775807 is the unset marker for every offset and timestamp here, and all of
        // them start unset.
        this.targetOffset = -9223372036854775807L;
        this.overrideOffset = -9223372036854775807L;
        this.minOffset = -9223372036854775807L;
        this.maxOffset = -9223372036854775807L;
        this.minSpeed = 0.97f;
        this.maxSpeed = 1.03f;
        this.currentSpeed = 1.0f;
        this.lastAdjustmentTime = -9223372036854775807L;
        this.idealOffset = -9223372036854775807L;
        this.currentOffset = -9223372036854775807L;
        this.smoothedOffset = -9223372036854775807L;
        this.offsetDeviation = -9223372036854775807L;
    }

    public final void updateAdjustedOffset() {
        long target = this.targetOffset;
        long result;
        // An unset target makes the result unset, whatever the override or the bounds.
        if (target != -9223372036854775807L) {
            result = this.overrideOffset;
            // A set override wins outright and is not clamped to the bounds.
            if (result == -9223372036854775807L) {
                long min = this.minOffset;
                // Min is applied first, then max, and unset bounds are skipped. Target 500 with
                // min 1000 and max 3000 gives 1000; target 5000 gives 3000. If min exceeds max,
                // max wins.
                if (min != -9223372036854775807L && target < min) {
                    target = min;
                }
                result = this.maxOffset;
                if (result == -9223372036854775807L || target <= result) {
                    result = target;
                }
            }
        } else {
            result = -9223372036854775807L;
        }
        // An unchanged result returns early, leaving the smoothed value, deviation and timing
        // intact.
        if (this.idealOffset == result) {
            return;
        }
        this.idealOffset = result;
        this.currentOffset = result;
        // A new ideal offset clears the smoothed offset, deviation and last adjustment time back
        // to unset.
        this.smoothedOffset = -9223372036854775807L;
        this.offsetDeviation = -9223372036854775807L;
        this.lastAdjustmentTime = -9223372036854775807L;
    }
}
