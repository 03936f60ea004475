package unnamed;

/**
 * The outcome of an operation; FailedResult is its failure case.
 */
public interface OperationResult {
}
