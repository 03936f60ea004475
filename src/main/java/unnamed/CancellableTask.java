package unnamed;

/**
 * A task that can be completed or cancelled (NoOpHandle does neither).
 */
public interface CancellableTask {
    void complete();

    void cancel();
}
