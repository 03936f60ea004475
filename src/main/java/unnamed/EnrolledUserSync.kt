/*
 * Handles a card removal or a PIN reset for an enrolled user. With byUserId it only forwards the
 * user's id as a token to the session view model; otherwise it saves a changed copy of the user to
 * the store. A variant of 0 selects RemoveCardAction, and any other value selects ResetPin.
 */
package unnamed

import com.sydelio.feature.session.EnrolledUser
import unnamed.UserCredentialAction as EnrolledUserAction

class EnrolledUserSync (
    val variant: Byte,
    val byUserId: Boolean,
    val userHolder: EnrolledUserAction,
    val userIdSink: SessionViewModel,
    val enrolledUserSink: EnrolledUserStore,
) {

    suspend fun run() {
        if (byUserId) {
            val supabaseId = when (variant) {
                // If variant doesn't match the holder's actual class, the cast throws
                // ClassCastException.
                0.toByte() -> (userHolder as RemoveCardAction).enrolledUser.supabaseUserId
                else -> (userHolder as ResetPin).enrolledUser.supabaseUserId
            }
            userIdSink.onTokenChanged(supabaseId.toString())
        } else {
            // Removing the card clears one field; a PIN reset clears two fields and raises a flag.
            val user: EnrolledUser = when (variant) {
                0.toByte() -> (userHolder as RemoveCardAction).enrolledUser.copy(nfcCardUid = null)
                else -> (userHolder as ResetPin).enrolledUser.copy(
                    pinHash = null,
                    pin = null,
                    pinResetRequired = true,
                )
            }
            enrolledUserSink.saveUser(user)
        }
    }
}
