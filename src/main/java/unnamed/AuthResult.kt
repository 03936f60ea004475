package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId

/** The outcome of an enrollment sign-in: the signed-in account, or the message to show. */
sealed interface AuthResult {
    data class Success(val account: AuthenticatedUser) : AuthResult

    data class Failure(val message: String) : AuthResult
}

/** A user signed in with email and password, with the session tokens the sign-in returned. */
data class AuthenticatedUser(
    val userId: UserId,
    val accountId: AccountId,
    val email: String,
    val displayName: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresAtEpochMs: Long,
    val accountStatus: AccountStatus?,
)

/** The claims read from a Supabase access token. */
data class ParsedClaims(
    val userId: UserId,
    val accountId: AccountId,
    val name: String?,
    val accountStatus: AccountStatus?,
)
