package unnamed

import androidx.compose.runtime.MutableState
import com.sydelio.feature.session.EnrolledUser

/** Registering a card for an enrolled user: the next card tapped becomes theirs (the user settings' card section). */
class RegisterCardRequest(@JvmField val enrolledUser: EnrolledUser) : UserCredentialAction

/**
 * The card section's actions (ScreenContent kind 14), each asking through the shared dialog state:
 * kind 0 to remove the user's card, 1 to reset their PIN, 2 to register a card.
 */
class EnrolledUserAction(private val user: EnrolledUser, private val dialogState: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        dialogState.value = when (kind.toInt()) {
            0 -> RemoveCardAction(user)
            1 -> ResetPin(user)
            else -> RegisterCardRequest(user)
        }
    }
}
