// The owner whose refresh ResetTask runs: mode 0 drops its pending value first; what a refresh does is its subclass's.
package unnamed;

public abstract class RefreshScheduler {
    public Object pending;

    public abstract void refresh();
}
