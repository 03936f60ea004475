package com.sydelio.feature.catalog

import com.sydelio.core.common.value.PriceVariableValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CommonUtils
import unnamed.DivisionByZeroDetail
import unnamed.EvaluationSuccess
import unnamed.GenericDetail
import unnamed.InvalidProblem
import unnamed.OverflowDetail
import unnamed.SyntaxDetail
import unnamed.UnknownVariablesSet
import unnamed.ValidPrice

/** A price tier's formula check (CommonUtils.evaluateFormula), which decides whether the tier may be saved. */
class EditingPriceTierTest {

    private val cost = mapOf("COST" to PriceVariableValue(250_000_000L))

    @Test
    fun mapsEachFormulaOutcome() {
        assertEquals(EvaluationSuccess.INSTANCE, CommonUtils.evaluateFormula("", cost))
        assertEquals(ValidPrice(27_500, false), CommonUtils.evaluateFormula("cost * 1.1", cost))
        assertEquals(ValidPrice(15_000, true), CommonUtils.evaluateFormula("1.5", cost))
        assertEquals(InvalidProblem(SyntaxDetail("Missing ')'")), CommonUtils.evaluateFormula("1 + (2", cost))
        // names are matched ignoring case; only the unbound one is reported, as the parser keeps it
        assertEquals(InvalidProblem(UnknownVariablesSet(listOf("QTY"))), CommonUtils.evaluateFormula("Cost + qty", cost))
        assertEquals(InvalidProblem(DivisionByZeroDetail.INSTANCE), CommonUtils.evaluateFormula("cost / (cost - cost)", cost))
        assertEquals(InvalidProblem(OverflowDetail.INSTANCE), CommonUtils.evaluateFormula("999999999 * 10", cost))
    }

    @Test
    fun aTierStoredAsConstantMustHoldAConstant() {
        assertTrue(EditingPriceTier("", "cost * 1.1").isSaveable(cost))
        assertFalse(EditingPriceTier("", "cost * 1.1").isSaveable(emptyMap()))
        // stored as a plain price, a formula with variables is refused even when they are bound
        assertEquals(InvalidProblem(GenericDetail.INSTANCE), CommonUtils.evaluateFormulaConditional("cost * 1.1", false, cost))
        assertFalse(EditingPriceTier("", "cost * 1.1", isFormula = false).isSaveable(cost))
        assertTrue(EditingPriceTier("100", "2", isFormula = false).isSaveable(emptyMap()))
        assertFalse(EditingPriceTier("heavy", "2").isSaveable(emptyMap()))
    }
}
