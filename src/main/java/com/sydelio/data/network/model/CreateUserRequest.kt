/*
 * Serializable payload holding the email, password and name for creating a user.
 */
package com.sydelio.data.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequest(
    val email: String,
    val password: String,
    val name: String
)
