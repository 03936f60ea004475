/*
 * Runs one of two account tasks on a SessionViewModel, chosen by type: 0 logs out and removes the
 * user whose id is capacity, and any other value requests a password reset for the email in
 * capacity. invoke makes a fresh instance through create and enters invokeSuspend from the top. If
 * the awaited call suspends, invokeSuspend is entered again on resumption, and the started flag
 * marks that second entry so only the steps after the awaited call run. Both tasks report their
 * outcome by writing receiver.sessionState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.sydelio.core.preference.DeviceMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class EmailResetSuspend(
    @JvmField val receiver: SessionViewModel,
    @JvmField val capacity: String,
    continuation: TaskContinuation?,
    @JvmField val type: Byte
) : SuspendLambdaBase(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    /**
     * Type 0 stays 0 and every other type maps to 1, so a copy of an instance built with type 5
     * runs the reset branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (type) {
        0.toByte() -> EmailResetSuspend(receiver, capacity, completion, 0)
        else -> EmailResetSuspend(receiver, capacity, completion, 1)
    }

    /**
     * Begins a run from the top: the new instance has started false and receives a successful Unit
     * result.
     */
    override fun invoke(flush: Any?, completion: Any?): Any? = when (type) {
        0.toByte() -> (create((flush) as CoroutineScope, (completion) as TaskContinuation) as EmailResetSuspend).
        invokeSuspend(Result.success(Unit))
        else -> (create((flush) as CoroutineScope, (completion) as TaskContinuation) as EmailResetSuspend).
        invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (type) {
        0.toByte() -> {
            val resource = receiver.accountRepository
            val events = receiver.sessionState
            when {
                started -> {
                    result.getOrThrow()
                }
                else -> {
                    result.getOrThrow()
                    val colorSpace = receiver.userStore
                    // Setting started before the call means that, if logout suspends, the next
                    // entry skips straight to the removal below.
                    started = true
                    if (suspend { colorSpace.logout(capacity) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            resource.removeUser(capacity)
            val populate = resource.getCurrentUsers()
            val stringCompat = events.value as AccountScreenState
            // With no accounts left, single-user devices get a fresh AccountUiState and other
            // modes get WelcomeState.
            if (populate.isEmpty()) {
                val weeks = receiver.deviceMode
                events.value = when (weeks) {
                    DeviceMode.SINGLE_USER -> AccountUiState()

                    else -> WelcomeState
                }
            } else {
                // With accounts left, only an ActiveSession whose id string equals capacity falls
                // back to SessionIdle, and any other state is kept.
                if ((stringCompat is ActiveSession) &&
                    stringCompat.account.supabaseUserId.toString() == capacity
                ) {
                    events.value = SessionIdle
                }
            }
            Unit
        }
        else -> {
            var outcome: Any? = result.getOrThrow()
            when {
                started -> {
                }
                else -> {
                    val latest = receiver.sessionState
                    val error = receiver.sessionState
                    // If the screen is not showing AccountUiState, the reset is dropped and no
                    // state changes.
                    val flipY = latest.value as? AccountUiState ?: return Unit
                    val titleIndent = StringSearch.trim(capacity).toString()
                    // Text from StringSearch.trim longer than 255 characters, or rejected by the
                    // regex, adds an error to the current state, and no request is sent.
                    if (titleIndent.length > 255 || !EmailValidation.EMAIL_REGEX.matches(titleIndent)) {
                        error.value = flipY.copy(notificationsSupported = "Enter a valid email address")
                        return Unit
                    }
                    error.value = AccountUiState(
                        notificationsSupported = null,
                        successCount = null,
                        notificationsFocused = true,
                    )
                    val ids = receiver.authService
                    started = true
                    // If resetPassword returns without suspending, outcome already holds its
                    // Boolean and control falls through to the result handling below.
                    outcome = suspend { ids.resetPassword(titleIndent) }.startCoroutineUninterceptedOrReturn(this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            val it1 = outcome as Boolean
            val stateImpl = receiver.sessionState
            // true gives the success message and false the error message, and notificationsFocused
            // goes back to false either way.
            stateImpl.value = AccountUiState(
                notificationsSupported = if (it1) null else "Error requesting password reset",
                successCount = if (it1) "Password reset email sent" else null,
                notificationsFocused = false,
            )
            Unit
        }
    }
}
