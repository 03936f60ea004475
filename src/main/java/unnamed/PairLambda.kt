package unnamed

import com.sydelio.feature.session.EnrollmentPurpose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function0 bodies chosen by kind, over two captured values.
 * Kind 20: the session gate's welcome branch's enrollment view model (first: the app graph,
 * second: the gate's SessionViewModel): a sign-in-or-enroll enrollment with no card yet.
 * Kind 21: the welcome branch's way back (first: the gate's coroutine scope, second: the app
 * graph): the device's settings are cleared, so the device-mode choice shows again.
 */
class PairLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        20 -> EnrollLambda(first as EnrollmentHost, second as SessionViewModel, null, EnrollmentPurpose.SignInOrEnroll, 11).invoke()
        21 -> {
            val host = second as EnrollmentHost
            (first as CoroutineScope).launch { host.profile.clearAll() }
            Unit
        }
        else -> throw IllegalArgumentException("PairLambda kind $kind")
    }
}
