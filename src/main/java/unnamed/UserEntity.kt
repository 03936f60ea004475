package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId

/**
 * A row of the cache `user` table: a user of an account.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class UserEntity(
    @get:JvmName("getId") val id: UserId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val email: String,
    @JvmField val name: String,
    @JvmField val weighmasterLicense: String?,
)
