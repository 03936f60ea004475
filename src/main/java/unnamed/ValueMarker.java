package unnamed;

/** What BoundFormula.evaluate gives: a PriceValue or an EvalError. */
public interface ValueMarker {
}
