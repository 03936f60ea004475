package com.sydelio.core.model.weight

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The quantity a price is given for: [multiplier] units of [unitOfMeasure]. [encoding] is the
 * stored form (database column and back end).
 */
@Serializable
enum class PricingUnit(val unitOfMeasure: UnitOfMeasure, val multiplier: Int, val encoding: String) {
    @SerialName("lb") POUND(UnitOfMeasure.POUND, 1, "lb"),
    @SerialName("cwt") HUNDREDWEIGHT(UnitOfMeasure.POUND, 100, "cwt"),
    @SerialName("ton") NET_TON(UnitOfMeasure.POUND, 2000, "ton"),
    @SerialName("kg") KILOGRAM(UnitOfMeasure.KILOGRAM, 1, "kg"),
    @SerialName("t") TONNE(UnitOfMeasure.KILOGRAM, 1000, "t"),
    @SerialName("ea") EACH(UnitOfMeasure.COUNT, 1, "ea"),
    ;

    val text: String get() = unitOfMeasure.abbreviation

    val abbreviation: String get() = if (multiplier == 1) text else "$multiplier $text"
}
