/*
 * Mutable timing record whose fields start at Long.MIN_VALUE + 1 and -Float.MAX_VALUE.
 */
package unnamed;

public final class TimeoutState {
    public long lastTime = -9223372036854775807L;
    public float maxSpeed = -3.4028235E38f;
    public long startTime = -9223372036854775807L;
}
