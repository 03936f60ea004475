package com.sydelio.core.model.weight

import kotlinx.serialization.Serializable

/** The unit an account or commodity weighs (or counts) in; stored by name. */
@Serializable
enum class UnitOfMeasure(val abbreviation: String, val unitType: UnitType) {
    POUND("lb", UnitType.WEIGHT),
    KILOGRAM("kg", UnitType.WEIGHT),
    COUNT("ea", UnitType.COUNT),
}
