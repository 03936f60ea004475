package unnamed

import com.sydelio.core.model.Permission
import com.sydelio.core.model.UserId

/** Thrown when a user lacks a required permission. */
class MissingPermissionException(
    userId: Uuid,
    permission: Permission,
) : RuntimeException("Missing permission: ${permission.name} for user ${UserId(userId)}")
