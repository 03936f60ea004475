/*
 * Describes one till session as it is sent over the network, using kotlinx.serialization to map
 * each snake_case JSON key to a Kotlin property. The two monetary and timestamp serializers named
 * on the properties turn the JSON values into typed Money and InstantValue fields.
 */
package com.sydelio.data.network.model

import com.sydelio.core.common.value.Money
import com.sydelio.core.common.value.MoneySerializer
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.till.TillSessionId
import com.sydelio.core.model.till.TillStationId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.InstantValue

@Serializable
data class TillSessionDTO(
    @SerialName("id")             val id: TillSessionId,
    @SerialName("account_id")     val accountId: AccountId,
    @SerialName("station_id")     val stationId: TillStationId,
    @SerialName("user_id")        val userId: UserId?,
    @SerialName("opened_by")      val openedBy: UserId,
    @SerialName("closed_by")      val closedBy: UserId?,
    @SerialName("opening_float")
    @Serializable(with = MoneySerializer::class)
    val openingFloat: Money,
    @SerialName("closing_actual")
    @Serializable(with = MoneySerializer::class)
    val closingActual: Money?,
    @SerialName("closing_expected")
    @Serializable(with = MoneySerializer::class)
    val closingExpected: Money?,
    @SerialName("variance")
    @Serializable(with = MoneySerializer::class)
    val variance: Money?,
    @SerialName("opened_at")
    @Serializable(with = InstantSerializer::class)
    val openedAt: InstantValue,
    @SerialName("closed_at")
    @Serializable(with = InstantSerializer::class)
    val closedAt: InstantValue?,
    @SerialName("note")           val note: String?,
    @SerialName("modified_at")
    @Serializable(with = InstantSerializer::class)
    val modifiedAt: InstantValue,
)
