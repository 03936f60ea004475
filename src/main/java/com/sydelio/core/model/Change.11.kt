package com.sydelio.core.model

import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.common.value.Weight
import com.sydelio.core.common.value.WeightSerializer
import kotlinx.serialization.Serializable

/**
 * Not sealed, so kotlinx serialization treats Change as open polymorphic; each subclass must be
 * registered in a SerializersModule to encode or decode.
 */
@Serializable
interface Change {

    @Serializable
    data class SetItemNotes(
        val id: ItemId,
        val notes: String?,
    ) : Change

    @Serializable
    data class SetItemGross(
        val id: ItemId,
        @Serializable(with = WeightSerializer::class)
        val gross: Weight?,
    ) : Change

    @Serializable
    data class SetItemDeduction(
        val id: ItemId,
        @Serializable(with = WeightSerializer::class)
        val deduction: Weight?,
    ) : Change

    /**
     * Contamination uses PercentageAsFractionSerializer, unlike the Weight fields above.
     */
    @Serializable
    data class SetItemContamination(
        val id: ItemId,
        @Serializable(with = PercentageAsFractionSerializer::class)
        val contamination: Percentage?,
    ) : Change

}
