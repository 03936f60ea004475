package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedAction: the tree's merged suspend block that a view model's scope launches (receiver, the
 * completion, the kind), written from SwitchRunnable kind 10, the package picker's New package, which
 * launches kind 8 on the picker's model. Kind 8 is the first commit's DispatchSuspendTask kind 8
 * (runPackageSync), the other decompiled form of the same block: the account read, a package made in
 * the account's default unit, and a RecordChanged for it added to the holder's state, where the picker
 * opens it.
 */
class LaunchedAction(
    private val receiver: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            8 -> DispatchSuspendTask(8, receiver!!).run()
            else -> throw IllegalArgumentException("LaunchedAction kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
