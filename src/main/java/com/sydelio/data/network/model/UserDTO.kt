package com.sydelio.data.network.model

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * User fields as returned by the API. The role array rides along as [roles].
 */
@Serializable
internal data class UserDTO(
    val id: UserId,
    @SerialName("account_id") val accountId: AccountId,
    val email: String,
    val name: String,
    @SerialName("weighmaster_license") val weighmasterLicense: String?,
    @SerialName("modified_at") val modifiedAt: Instant,
    @SerialName("user_role") val roles: List<UserRoleDTO>,
)
