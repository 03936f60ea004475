/*
 * Holds one picture record exchanged over the network, encoded and decoded with
 * kotlinx.serialization.
 */
package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import kotlin.uuid.Uuid

@Serializable
data class PictureDTO(
    @SerialName("account_id")
    val accountId: AccountId,
    val key: String,
    @SerialName("entity_id")
    val entityId: Uuid,
    @SerialName("entity_path")
    val entityPath: String,
    val filename: String,
    @SerialName("modified_at")
    val modifiedAt: Instant,
)
