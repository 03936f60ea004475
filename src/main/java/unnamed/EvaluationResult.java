package unnamed;

/**
 * The outcome of checking a price formula as the price editors show it (CommonUtils
 * evaluateFormula): a valid price, success without a price, or a problem.
 */
public interface EvaluationResult {
}
