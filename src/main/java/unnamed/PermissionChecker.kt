/*
 * Enforces a permission for a player, returning normally only when the source finds the player's
 * entry and that entry grants the permission.
 */
package unnamed

import com.sydelio.core.model.Permission

class PermissionChecker(
    private val source: PermissionSource
) {
    suspend fun requirePermission(
        playerId: UuidValue,
        permission: Permission
    ) {
        val current = source.lookup(
            playerId
        ) ?: throw MissingPermissionException(playerId, permission)

        if (!current.grants(permission)) throw MissingPermissionException(playerId, permission)
    }
}
