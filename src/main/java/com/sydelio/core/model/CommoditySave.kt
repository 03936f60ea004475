/*
 * Holds one commodity's settings as a serializable value, mapping multi-word properties to
 * snake_case keys such as account_id, so encoded key names differ from the Kotlin property names.
 */
package com.sydelio.core.model

import com.sydelio.core.model.weight.UnitOfMeasure
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every argument must be supplied when constructing; only
 * buttonName, textColor and backgroundColor may be null.
 */
@Serializable
data class CommoditySave(
    val id: CommodityId,
    @SerialName("account_id") val accountId: AccountId,
    val name: String,
    @SerialName("button_name")val buttonName: String?,
    @SerialName("category_id")val categoryId: CategoryId,
    @SerialName("unit_of_measure") val unitOfMeasure: UnitOfMeasure,
    @SerialName("is_vehicle") val isVehicle: Boolean,
    @SerialName("text_color") val textColor: String?,
    @SerialName("background_color") val backgroundColor: String?,
    val purchasable: Boolean,
    val sellable: Boolean,
    @SerialName("public_price") val publicPrice: Boolean,
)
