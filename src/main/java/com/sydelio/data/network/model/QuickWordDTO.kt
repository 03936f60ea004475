/*
 * Carries one quick word record over the network, mapping snake_case serialized keys onto typed
 * identifiers, a modification timestamp and two optional color strings.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.QuickWordId
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because kotlin.time.Instant is experimental; textColor and
 * backgroundColor accept null.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class QuickWordDTO(
    val id: QuickWordId,
    @SerialName("account_id")
    val accountId: AccountId,
    @SerialName("location_id")
    val locationId: LocationId,
    val rank: String,
    val value: String,
    @SerialName("modified_at")
    val modifiedAt: Instant,
    @SerialName("text_color")
    val textColor: String?,
    @SerialName("background_color")
    val backgroundColor: String?,
)
