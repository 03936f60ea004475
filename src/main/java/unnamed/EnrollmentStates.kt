package unnamed

import com.sydelio.feature.session.EnrolledUser

// The enrollment view model's state (EnrollmentViewModel.state), written from its callers.

/** The enrollment screen's state: the step, the device's PIN length, a running sign-in, an error and a notice. */
data class CredentialsUiState(
    val step: EnrollmentStep,
    val pinLength: Int,
    val busy: Boolean,
    val error: String?,
    val notice: String?,
)

/** Where an enrollment stands. */
sealed interface EnrollmentStep {
    /** The e-mail/password sign-in form. */
    object IdleStep : EnrollmentStep

    /** [user] is signed in: the card to register is tapped on the reader. */
    data class ScanStep(val user: UserRef) : EnrollmentStep

    /** [user]'s card [uid] was read and waits to be confirmed. */
    data class ConfirmStep(val user: UserRef, val uid: String?, val busy: Boolean) : EnrollmentStep

    /** [user]'s PIN is chosen next; the card [uid] (or none) goes with it. */
    data class PinStep(val user: UserRef, val uid: String?) : EnrollmentStep

    /** The chosen [pin] is entered a second time. */
    data class ConfirmPinStep(val user: UserRef, val uid: String?, val pin: String) : EnrollmentStep

    /** [user] is enrolled on the device. */
    data class LockedStep(val user: EnrolledUser) : EnrollmentStep
}
