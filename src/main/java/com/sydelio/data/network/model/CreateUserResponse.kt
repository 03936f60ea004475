/*
 * Serializable result of creating a user, carrying only the userId string.
 */
package com.sydelio.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserResponse(
    val userId: String
)
