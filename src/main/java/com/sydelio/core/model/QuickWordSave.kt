/*
 * Serializable record of an account's quick word at a location, holding its rank, text value and
 * optional text and background colors, with three properties stored under snake_case keys.
 */
package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickWordSave(
    val id: QuickWordId,
    @SerialName("account_id")
    val accountId: AccountId,
    @SerialName("location_id")
    val locationId: LocationId,
    val rank: String,
    val value: String,
    @SerialName("text_color")
    val textColor: String?,
    @SerialName("background_color")
    val backgroundColor: String?
)
