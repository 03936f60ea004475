/*
 * Serializable record of account and user ids; status may be null.
 */
package com.sydelio.core.model

import kotlinx.serialization.Serializable

@Serializable
data class Credentials(
    val accountId: AccountId,
    val userId: UserId,
    val status: AccountStatus?,
)
