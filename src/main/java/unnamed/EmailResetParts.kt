package unnamed

import com.sydelio.feature.session.EnrolledUser
import kotlin.coroutines.Continuation

// The names EmailResetSuspend (the single-user form's password-reset mail, kind 1, and an account's
// logout, kind 0) gives the session's classes and members, joined to the build's.

/** The coroutine's completion, as EmailResetSuspend types it. */
typealias TaskContinuation = Continuation<*>

/** The session gate's state (SessionViewModel.sessionState). */
typealias AccountScreenState = PayloadItem

val ActiveSession.account: EnrolledUser get() = userInfo

/** The sign-in and password-reset service (the view model's appSettings). */
val SessionViewModel.authService: EnrollmentAuthService get() = appSettings

/**
 * The single-user form's state under the names EmailResetSuspend gives its fields: the error, the
 * notice that the mail was sent (the form shows either as its message) and the running request.
 */
fun AccountUiState(notificationsSupported: String?, successCount: String?, notificationsFocused: Boolean): AccountUiState =
    AccountUiState(busy = notificationsFocused, message = notificationsSupported ?: successCount)

/** The form's state with [notificationsSupported] (an error) as its message. */
fun AccountUiState.copy(notificationsSupported: String?): AccountUiState = copy(message = notificationsSupported)

/** The user's session on this device ends: the user is no longer the active one (the choice kept across restarts goes too). */
@Suppress("RedundantSuspendModifier")
suspend fun EnrolledUserStore.logout(userId: String) {
    if (activeUserId.value != userId) return
    prefs.edit().remove("active_user").apply()
    activeUserId.value = null
}
