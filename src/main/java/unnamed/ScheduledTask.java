/*
 * Adds a timestamp, an active flag and abstract start and stop methods to InterpolatorAxis.
 */
package unnamed;

public abstract class ScheduledTask extends InterpolatorAxis {
    public long timestamp;
    public boolean active;

    public abstract void start();
    public abstract void stop();

    public ScheduledTask(byte kind) {
        super(kind);
    }
}
