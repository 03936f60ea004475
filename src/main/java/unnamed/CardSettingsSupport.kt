package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.feature.session.EnrolledUser

/** The hand-lowered layout code's modifiers and arrangements that Java can't name (Dp arguments). */
object UiKit {
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    @JvmField
    val END: Arrangement.Horizontal = Arrangement.End
}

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
