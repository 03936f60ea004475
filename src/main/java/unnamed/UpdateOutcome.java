package unnamed;

/**
 * The outcome of an update check; SkippedUpdate is the case where the update is not applied.
 */
public interface UpdateOutcome {
}
