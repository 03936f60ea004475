/*
 * Serializable request body holding an id number, a name and an optional birth date, which is
 * written as an ISO-8601 date string.
 */
package com.sydelio.data.network.leads

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class CheckDoNotBuyPayload(
    val idNumber: String,
    val name: String,
    @Serializable(with = LocalDateSerializer::class)
        val dateOfBirth: LocalDate?,
)
