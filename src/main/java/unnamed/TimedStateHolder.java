/*
 * Keeps a clock and a DelayedTimer built from the given delay, that same clock and a file path.
 */
package unnamed;

public final class TimedStateHolder {
    public final Clock3 source;
    public final DelayedTimer timer;

    public TimedStateHolder(long delay, Clock3 clock, FilePath filePath) {
        this.source = clock;
        this.timer = new DelayedTimer(delay, clock, filePath);
    }
}
