package com.sydelio.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A [Category] in the process of being saved.
 * @property id unique identifier of the category
 * @property accountId UUID of the [Account] that the category belongs to
 * @property name a name identifying the category
 * @property textColor color to draw things consisting of the category text in
 * @property backgroundColor color to draw things with the category background as colored
 */
@Serializable
data class CategorySave(
    val id: CategoryId,
    @SerialName("account_id")
    val accountId: AccountId,
    val name: String,
    @SerialName("text_color")
    val textColor: String?,
    @SerialName("background_color")
    val backgroundColor: String?,
)
