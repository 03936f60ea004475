/*
 * Runs one of four actions chosen by kind on subject and argument: a version comparison, observing
 * a lifecycle or cancelling a scope, logging a lifecycle state, or toggling a window flag. invoke
 * runs a fresh copy whose subject is the incoming value and leaves this instance unchanged.
 */
package unnamed

import androidx.datastore.core.Data as CaptureEvent
import androidx.lifecycle.Lifecycle
import co.touchlab.kermit.Severity
import com.sydelio.receipts.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.Continuation

class ActivityCoroutine(
    val kind: Byte,
    val subject: Any?,
    val argument: Any?,
) : Function2<Any?, Any?, Any?> {
    /** As an onEach action: [captured] is kept as the argument, each value becomes the subject. */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, null, captured)

    override fun invoke(value: Any?, completion: Any?): Any? =
        ActivityCoroutine(kind, value, argument).invokeSuspend()

    fun invokeSuspend(): Any? = when (kind.toInt()) {
        // Example: a subject version of 3 against an argument version of 5 gives true, and a
        // subject of any other type gives false.
        0 -> subject is CaptureEvent<*> && subject.version <= (argument as CaptureEvent<*>).version
        1 -> {
            val innerScope = subject as CoroutineScope
            val owner = argument as LifecycleCoroutineScope
            val lifecycle = owner.lifecycle

            // Only a DESTROYED lifecycle is below INITIALIZED, so the inner scope is cancelled
            // only in that case and is never given the observer.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(owner)
            } else {
                innerScope.coroutineContext.cancel()
            }

            Unit
        }

        2 -> {
            val state = subject as Lifecycle.State
            val activity = argument as MainActivity
            val logger = activity.logger
            val tag = logger.tag
            val severity = Severity.Info
            // The message is built only when Info is at or above the configured minimum severity.
            if (logger.config.minSeverity <= severity) {
                logger.log(severity, tag, null, "Lifecycle state: $state")
            }

            Unit
        }

        else -> {
            val activity = subject as MainActivity
            val state = argument as MutableState2
            // A null or false value clears the flag.
            val shouldKeepOn = state.value == true
            // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            if (shouldKeepOn) {
                activity.window.addFlags(128)
            } else {
                activity.window.clearFlags(128)
            }

            Unit
        }
    }
}
