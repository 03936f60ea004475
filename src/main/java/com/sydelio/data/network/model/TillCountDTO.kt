/*
 * Carries one till count between the network layer and its JSON form, keyed to an account, a till
 * session and the user who counted. Snake_case JSON keys map onto the camelCase properties through
 * SerialName, and the total and both timestamps are encoded by dedicated serializers.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillCountId
import com.sydelio.core.model.till.TillCountKind
import com.sydelio.core.model.till.TillSessionId
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Denominations stay an untyped JsonObject, so decoding only requires a JSON object there and does
 * not check its entries. Nothing here checks that the total matches those denominations.
 */
@Serializable
data class TillCountDTO(
    val id: TillCountId,
    @SerialName("account_id")
    val accountId: AccountId,
    @SerialName("session_id")
    val sessionId: TillSessionId,
    val kind: TillCountKind,
    val denominations: JsonObject,
    @Serializable(with = MoneySerializer::class)
    val total: Money,
    @SerialName("counted_by")
    val countedBy: UserId,
    @SerialName("counted_at")
    @Serializable(with = InstantSerializer::class)
    val countedAt: Instant,
    @SerialName("modified_at")
    @Serializable(with = InstantSerializer::class)
    val modifiedAt: Instant,
)
