/*
 * Declares a delay getter and a request-scheduling call; initializing the interface builds timeout
 * configs and sets initialized to true.
 */
package unnamed;

public interface Scheduler {

    TimeoutConfig DEFAULT_TIMEOUT = new TimeoutConfig((byte) 0, 6000);

    static boolean initialize() {
        TimeoutConfig timeoutConfig = new TimeoutConfig((byte) 1, 6000);
        return true;
    }
    long getDelay();
    TimerHandle schedule(ReplyParser request);

    boolean initialized = initialize();
}
