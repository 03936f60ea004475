package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CancellationException

// The device session states that SessionViewModel publishes (PayloadItem) and the pieces around
// them, written from their callers (SessionViewModel, AppUtilKt.AuthScreenContent).

/** Before the first enrolled-accounts emission is handled. */
object SessionIdle : PayloadItem

/** No user is enrolled on this device yet. */
object WelcomeState : PayloadItem

/** Users are enrolled but none is active: one has to be picked. */
data class SelectAccount(val accounts: List<EnrolledUser>) : PayloadItem

/** A signed-in user, with the Supabase client that carries the user's session. */
data class ActiveSession(val userInfo: EnrolledUser, val client: SupabaseClient) : PayloadItem {
    val user: EnrolledUser get() = userInfo
    val enrolledUser: EnrolledUser get() = userInfo
    val userId: UserId get() = userInfo.supabaseUserId
    val accountId: AccountId get() = userInfo.accountId
}

/** The stored session of [user] can't be used any more: the user has to sign in again. */
data class AwaitingReauthentication(
    val user: EnrolledUser,
    val busy: Boolean = false,
    val errorMessage: String? = null,
    val notice: String? = null,
) : PayloadItem

fun PayloadItem.getLoggedInUserOrNull(): EnrolledUser? = (this as? ActiveSession)?.user

fun PayloadItem.getAppStatusOrNull(): AccountStatus? = getLoggedInUserOrNull()?.accountStatus

/** The user who is asked to sign in again, if any. */
fun PayloadItem.getPendingUserOrNull(): EnrolledUser? = (this as? AwaitingReauthentication)?.user

/** Asks the screen to prompt [email]'s user to sign in again. */
data class ReauthRequestEvent(val email: String)

/** The session screen's transient flags. */
data class SessionUiState(val isRefreshing: Boolean = false)

/** A session could not be refreshed (no network, server unreachable): it may still be valid. */
class TokenRefreshException(message: String, cause: Throwable) : Exception(message, cause)

/** What enrollment reports to the session. */
interface SessionListener {
    fun onUserEnrolled(user: EnrolledUser)

    fun updateAccountStatus(token: String)
}

/** What the session's helpers report back to it. */
interface SessionCallbacks {
    suspend fun notifyUserReady(user: EnrolledUser)
}

/** The account status carried by an access token, or null when it carries none (or is no JWT). */
fun accountStatusFromToken(token: String): AccountStatus? =
    runCatching { EnrollmentAuthService.parseClaims(token)?.accountStatus }.getOrNull()

/** The user id carried by an access token, or null when it carries none (or is no JWT). */
fun userIdFromToken(token: String): UserId? =
    runCatching { EnrollmentAuthService.parseClaims(token)?.userId }.getOrNull()

/** Runs [block], logging any failure under [message]; cancellation passes through. */
inline fun <T> runCatchingWithLog(message: String, block: () -> T): T? =
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.e(e) { message }
        null
    }
