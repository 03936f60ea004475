/*
 * Holds one commodity record as sent over the network, encoded and decoded by
 * kotlinx.serialization, with each property mapped to one JSON key.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is needed because kotlin.time.Instant, used by modifiedAt and deletedAt, is marked
 * experimental. SerialName maps snake_case keys such as account_id, while unannotated properties
 * like name use their own names. Each get:JvmName sets that getter's JVM name to the given string.
 */
@OptIn(ExperimentalTime::class)
@Serializable
internal data class CommodityDTO(
    @get:JvmName("getId_kcPZbmk")
    val id: CommodityId,
    @get:JvmName("getAccountId_8fulrJ0")
    @SerialName("account_id") val accountId: AccountId,
    @SerialName("button_name") val buttonName: String?,
    @get:JvmName("getCategoryId__2MM33s")
    @SerialName("category_id") val categoryId: CategoryId,
    val name: String,
    @SerialName("unit_of_measure") val unitOfMeasure: UnitOfMeasure,
    @SerialName("is_vehicle") val isVehicle: Boolean,
    @SerialName("text_color") val textColor: String?,
    @SerialName("background_color") val backgroundColor: String?,
    val purchasable: Boolean,
    val sellable: Boolean,
    @SerialName("public_price") val publicPrice: Boolean,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
