package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.model.UserRole

/**
 * A row of the cache `user_role` table: one role a user holds in an account.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class UserRoleEntity(
    @get:JvmName("getUserId") val userId: UserId,
    @JvmField val role: UserRole,
    @get:JvmName("getAccountId") val accountId: AccountId,
)
