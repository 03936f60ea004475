package unnamed

import com.sydelio.feature.session.EnrollmentPurpose

/**
 * Function0 bodies chosen by kind. Kind 11: the session gate's enrollment view model, made from
 * the app graph ([host]: the enrolled users, the NFC reader's tag events), the gate's
 * [sessionViewModel] (the sign-in service; it hears of the enrolled user), the card [token] that
 * waits for enrollment and the enrollment's [purpose].
 */
class EnrollLambda(
    private val host: EnrollmentHost,
    private val sessionViewModel: SessionViewModel,
    private val token: String?,
    private val purpose: EnrollmentPurpose,
    private val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        11 -> EnrollmentViewModel(
            host.enrolledUsers, host.clockLazy.value, sessionViewModel.appSettings, sessionViewModel, token, purpose,
        )
        else -> throw IllegalArgumentException("EnrollLambda kind $kind")
    }
}
