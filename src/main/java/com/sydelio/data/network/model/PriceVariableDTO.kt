/*
 * Maps one account's named price variable from snake_case JSON keys, with its current value
 * decoded by PriceVariableValueSerializer and its effective, creation and modification times read
 * as kotlin.time Instant values.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.PriceVariableValue
import com.sydelio.core.common.value.PriceVariableValueSerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.price.PriceVariableId
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fields id, description and deleted carry no SerialName, so their JSON keys match the
 * property names; every field is non-null and has no default.
 */
@Serializable
data class PriceVariableDTO(

    val id: PriceVariableId,

    @SerialName("account_id")
    val accountId: AccountId,

    // Note name=variable_name
    @SerialName("variable_name")
    val name: String,

    @SerialName("current_value")
    @Serializable(PriceVariableValueSerializer::class)
    val value: PriceVariableValue,

    val description: String,

    @SerialName("effective_date")
    val effectiveDate: Instant,

    val deleted: Boolean,

    @SerialName("created_at")
    val createdAt: Instant,

    @SerialName("modified_at")
    val modifiedAt: Instant
)
