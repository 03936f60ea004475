package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.AccountStatus
import com.sydelio.core.model.UserId
import com.sydelio.feature.session.AccountStatusRefresh
import com.sydelio.feature.session.EnrolledUser
import io.github.jan.supabase.auth.auth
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
    val account: EnrolledUser get() = userInfo
}

/** The signed-in state under the name the account-status refresh (UiActionDispatcher action 9) uses. */
typealias AccountSession = ActiveSession

/**
 * Whether the account's billing status lets its user on: only a status the back end reported as
 * valid does (an unknown status does not), as the change sync's upload check reads it.
 */
fun EnrolledUser.accountActive(): Boolean = accountStatus?.isValid == true

/**
 * The blocked account's Refresh (UiActionDispatcher action 9, kind 25): the session's tokens are
 * refreshed at the back end, whose new access token carries the account's status now; the user is
 * stored with them, and the session takes the status. While the account stays blocked the screen
 * is told whether it is still inactive or the refresh failed.
 */
class SessionTask(
    private val viewModel: SessionViewModel,
    private val session: AccountSession,
    private val userId: UserId,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.uiState.value = SessionUiState(isRefreshing = true)
        val outcome = try {
            val auth = session.client.auth
            auth.refreshCurrentSession()
            val fresh = auth.currentSessionOrNull() ?: error("No session after the refresh of $userId")
            val user = session.account.copy(
                accessToken = fresh.accessToken,
                refreshToken = fresh.refreshToken,
                accessTokenExpiresAt = fresh.expiresAt.toEpochMilliseconds(),
                accountStatus = accountStatusFromToken(fresh.accessToken) ?: session.account.accountStatus,
            )
            viewModel.accountRepository.saveUser(user)
            viewModel.updateAccountStatus(fresh.accessToken)
            if (user.accountActive()) null else AccountStatusRefresh.Outcome.STILL_INACTIVE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("SessionTask").w(e) { "Account status refresh failed" }
            AccountStatusRefresh.Outcome.FAILED
        }
        viewModel.uiState.value = SessionUiState(refreshOutcome = outcome)
    }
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

/**
 * The session screen's transient flags: a blocked account's status refresh under way, and how the
 * last one ended while the account stays blocked (null: none yet, or it let the user on).
 */
data class SessionUiState(val isRefreshing: Boolean = false, val refreshOutcome: AccountStatusRefresh.Outcome? = null)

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

/**
 * Single-user mode's sign-in form (email and password), shown while no user is signed in on the
 * device: [busy] while a request runs, [email] as last entered, [message] the error or notice shown.
 */
data class AccountUiState(
    val busy: Boolean = false,
    val email: String = "",
    val message: String? = null,
) : PayloadItem

/** The address check that the single-user form makes before a password-reset mail is asked for. */
object EmailValidation {
    val EMAIL_REGEX = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
}

/**
 * The re-authentication prompt's task: kind 1 mails a password reset to the user who is asked to
 * sign in again, and tells the prompt whether it was sent.
 */
class SessionStateTask(private val viewModel: SessionViewModel, private val kind: Byte) {
    suspend operator fun invoke() {
        if (kind.toInt() != 1) return
        val prompt = viewModel.sessionState.value as? AwaitingReauthentication ?: return
        viewModel.sessionState.value = prompt.copy(busy = true, errorMessage = null, notice = null)
        val sent = viewModel.appSettings.resetPassword(prompt.user.email)
        viewModel.sessionState.value = if (sent) {
            prompt.copy(busy = false, errorMessage = null, notice = "Password reset email sent")
        } else {
            prompt.copy(busy = false, errorMessage = "Error requesting password reset", notice = null)
        }
    }
}

/**
 * AuthStateCollector's install step (its mode 0, under the name InstallSessionStep there): the
 * collected value is an enrolled user's id, whose stored session is installed as the active one.
 */
class SessionInstallStep(private val viewModel: SessionViewModel, private val userId: String) {
    suspend operator fun invoke() {
        val user = viewModel.accountRepository.getCurrentUsers()
            .firstOrNull { it.supabaseUserId.toString() == userId } ?: return
        viewModel.activateSession(user)
    }
}

/**
 * A change to an enrolled user's sign-in credentials that the user settings ask to confirm
 * (RemoveCardAction, ResetPin); EnrolledUserSync carries it out (there under the name
 * EnrolledUserAction, which ScreenContent gives to its own lambda).
 */
interface UserCredentialAction
