package com.dortano.compose.screens.prices

import com.dortano.core.common.value.Weight
import kotlinx.serialization.Serializable
import unnamed.isPositive
import unnamed.isZeroOrAbove
import unnamed.parsePrice
import unnamed.parseWeight

/**
 * One price tier, edited as raw text until saved. [minWeightText] is kept unvalidated
 * so a partially typed value is not lost; [minWeight] is parsed from it on demand.
 */
@Serializable
internal data class EditingPriceTier(
    val minWeightText: String,
    val formula: String,
) {
    /** The min weight this draft row saves with. */
    val minWeight: Weight? get() = parseWeight(minWeightText)

    /**
     * A draft tier is saveable when each field is blank or parses validly: the formula
     * to a zero-or-above price, the min weight to a positive weight.
     */
    val isSaveable: Boolean
        get() {
            // A blank formula passes; a typed one must parse, and a zero price is accepted.
            if (!formula.isBlank()) {
                val price = parsePrice(formula)
                if (price == null || !price.isZeroOrAbove) {
                    return false
                }
            }
            // A blank min weight passes; a typed one must be above zero, so "0" fails.
            if (!minWeightText.isBlank()) {
                val weight = parseWeight(minWeightText)
                if (weight == null || !weight.isPositive) {
                    return false
                }
            }
            // A row with both fields blank still counts as saveable.
            return true
        }
}
