/*
 * Parses price formulas with FormulaEvaluator.parse, which gives a ParsedFormula or a
 * ParseFailure, then evaluates them with a map of PriceVariableValue, which gives a PriceValue or
 * an EvalError. Variable raws carry eight decimals (250_000_000 is 2.5) and result raws carry four
 * (28_800 is 2.88).
 */
package com.sydelio.core.common.formula

import com.sydelio.core.common.value.Price
import com.sydelio.core.common.value.PriceVariableValue
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.EvalError
import unnamed.ParseFailure
import unnamed.ParsedFormula
import unnamed.PriceValue

/** Price formulas as the catalog evaluates them: parse, then evaluate with the price variables. */
class PriceFormulaTest {

    private fun evaluate(formula: String, vararg variables: Pair<String, Long>): Any {
        // The cast throws if parsing failed, so only formulas that parse go through this helper.
        val parsed = FormulaEvaluator.parse(formula) as ParsedFormula
        return parsed.formula.evaluate(variables.associate { (name, raw) -> name to PriceVariableValue(raw) })
    }

    /**
     * In the second case, 2.5 + 0.399 = 2.899 is floored to a multiple of 0.05, giving 2.85 (raw
     * 28_500); that is below 9, so MIN keeps it.
     */
    @Test
    fun evaluatesAFormulaWithVariables() {
        // cost 2.5 * 1.1 + margin 0.125 = 2.875; ROUND to 2 places goes away from zero: 2.88
        assertEquals(PriceValue(Price(28_800).rawValue), evaluate("ROUND(cost * 1.1 + Margin, 2)", "COST" to 250_000_000L, "margin" to 12_500_000L))
        // FLOOR to 0.05 and MIN, with the variable names case-insensitive
        assertEquals(PriceValue(28_500), evaluate("MIN(FLOOR(cost + 0.399, 0.05), 9)", "Cost" to 250_000_000L))
    }

    @Test
    fun reportsABadFormulaWithItsPosition() {
        val failure = FormulaEvaluator.parse("1 + (2") as ParseFailure
        assertEquals("Missing ')'", failure.message)
        // Position 6 is the length of "1 + (2", the end of input where ')' was expected.
        assertEquals(6, failure.position)
        assertEquals("Unknown function FOO", (FormulaEvaluator.parse("foo(1)") as ParseFailure).message)
        // Nine decimal places are one more than the eight the parser accepts.
        assertEquals("Numbers can have at most 8 decimal places", (FormulaEvaluator.parse("1.123456789") as ParseFailure).message)
    }

    @Test
    fun reportsEvaluationErrors() {
        // cost - cost is zero at evaluation time, so the error comes from evaluating, not from
        // parsing.
        val byZero = evaluate("cost / (cost - cost)", "cost" to 100_000_000L) as EvalError
        assertEquals(FormulaErrorKind.DIVISION_BY_ZERO, byZero.kind)
        val unknown = evaluate("cost + y + x", "cost" to 1L) as EvalError
        assertEquals(FormulaErrorKind.UNKNOWN_VARIABLE, unknown.kind)
        // All unknown names are reported upper-cased, in alphabetical order rather than formula
        // order, and joined with ", ".
        assertEquals("X, Y", unknown.message)
        // No variables are needed here: the product on its own falls outside the allowed range.
        val tooLarge = evaluate("999999999 * 10") as EvalError
        assertEquals(FormulaErrorKind.OUT_OF_RANGE, tooLarge.kind)
    }
}
