package unnamed

import com.sydelio.core.model.Permission
import com.sydelio.feature.session.EnrolledUser

/**
 * The signed-in user's entitlements in the account: whether the user is the account's admin (the
 * menu items that require admin show, AppNavHostContent reads [enabled]) and the permissions the
 * user holds (the settings rows and the price field check them with [has]). Where callers allow a
 * null set, null grants nothing.
 */
data class PermissionSet(
    @JvmField val enabled: Boolean,
    @JvmField val permissions: Set<Permission>,
) {
    fun has(permission: Permission): Boolean = permission in permissions

    companion object {
        /** Whether [set] grants [permission]; a null set grants nothing. */
        @JvmStatic
        fun allows(set: PermissionSet?, permission: Permission): Boolean = set != null && set.has(permission)

        /**
         * The entitlements of an enrolled user. The device keeps only the user's admin flag
         * (RoleFetchService: the account's owner or a holder of the Admin role), not the roles'
         * permission rows, so an admin holds every permission and any other user none.
         */
        @JvmStatic
        fun of(user: EnrolledUser): PermissionSet =
            PermissionSet(user.isAdmin, if (user.isAdmin) Permission.entries.toSet() else emptySet())
    }
}
