package com.sydelio.data.network.model

import com.sydelio.core.model.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * A `user_role` row as it appears nested inside [UserDTO].
 */
@Serializable
internal data class UserRoleDTO(
    @SerialName("user_id") val userId: UserId,
    @SerialName("role_id") val roleId: String,
    @SerialName("deleted_at") val deletedAt: Instant?,
)
