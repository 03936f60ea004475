/*
 * Wraps a formula that parsed, holding its BoundFormula in a public final field.
 */
package unnamed;

import com.sydelio.core.common.formula.BoundFormula;

/** A formula that parsed. */
public final class ParsedFormula implements ParseResult {
    public final BoundFormula formula;

    public ParsedFormula(BoundFormula formula) {
        this.formula = formula;
    }
}
