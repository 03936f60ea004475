package unnamed;

/**
 * An output that failed; OutputResult counts every other value as a success.
 */
public interface OutputFailure {
}
