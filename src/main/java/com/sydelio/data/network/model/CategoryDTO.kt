package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategoryId
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data transfer object that represents a category.
 */
@Serializable
internal data class CategoryDTO(
    @get:JvmName("getId__2MM33s")
    val id: CategoryId,
    @SerialName("account_id")
    @get:JvmName("getAccountId_8fulrJ0")
    val accountId: AccountId,
    val name: String,
    @SerialName("text_color")
    val textColor: String?,
    @SerialName("background_color")
    val backgroundColor: String?,
    @SerialName("modified_at")
    val modifiedAt: Instant,
    @SerialName("deleted_at")
    val deletedAt: Instant?,
)
