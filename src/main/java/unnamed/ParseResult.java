package unnamed;

/** What FormulaEvaluator.parse gives: ParseEmpty, ParseFailure or ParsedFormula. */
public interface ParseResult {
}
