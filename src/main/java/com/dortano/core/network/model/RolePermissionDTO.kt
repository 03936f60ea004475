/*
 * Pairs one role id with one permission id, serialized under the keys role_id and permission_id.
 */
package com.dortano.core.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RolePermissionDTO(
    @SerialName("role_id") val roleId: String,
    @SerialName("permission_id") val permissionId: String
)
