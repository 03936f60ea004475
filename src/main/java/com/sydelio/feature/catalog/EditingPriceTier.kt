package com.sydelio.feature.catalog

import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.common.value.Weight
import kotlinx.serialization.Serializable
import unnamed.CommonUtils
import unnamed.InvalidProblem
import unnamed.WeightLimits
import unnamed.parseWeight

/**
 * In-progress edit of a price tier: the minimum weight as entered text and
 * the tier's price formula.
 */
@Serializable
data class EditingPriceTier(
    val minWeightText: String,
    val formula: String,
    /**
     * Whether [formula] is a non-constant formula; derived from [formula]
     * unless given.
     */
    val isFormula: Boolean = CommonUtils.isNonConstantFormula(formula),
) {
    val minWeight: Weight?
        get() = parseWeight(minWeightText)

    /**
     * Savable iff the formula evaluates against [variables] without a
     * problem and the minimum weight, when set, parses and is within limits.
     */
    fun isSaveable(variables: Map<String, PriceVariableValue>): Boolean {
        // The formula is checked against isFormula as stored; copy() with a new formula keeps the
        // old flag unless it is also given.
        if (CommonUtils.evaluateFormulaConditional(formula, isFormula, variables) is InvalidProblem) return false
        // A blank minimum passes; non-blank text must parse and be within limits.
        if (minWeightText.isNotBlank()) {
            val weight = parseWeight(minWeightText) ?: return false
            if (!WeightLimits.isWithinLimit(weight)) return false
        }
        return true
    }
}
