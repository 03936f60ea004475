package unnamed;

/**
 * What is wrong with a price formula, carried by InvalidProblem (CommonUtils.evaluateFormula).
 */
public interface Detail {
}
