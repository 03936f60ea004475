/*
 * Serializable record of one price variable, holding its name, current value, description and a
 * deleted flag.
 */
package com.sydelio.core.model.price

import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.common.value.PriceVariableValueSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name and value use the serial keys variable_name and current_value; a missing deleted field
 * decodes as false.
 */
@Serializable
data class PriceVariableSave(
    @SerialName("variable_name")
    val name: String,

    @SerialName("current_value")
    @Serializable(with = PriceVariableValueSerializer::class)
    val value: PriceVariableValue,

    val description: String,

    val deleted: Boolean = false,
)
