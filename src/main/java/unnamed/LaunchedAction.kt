package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LaunchedAction: the tree's merged suspend block that a view model's scope launches (receiver, the
 * completion, the kind), written from SwitchRunnable kind 10, the package picker's New package, which
 * launches kind 8 on the picker's model. Kind 8 is the package creation that DispatchSuspendTask kind 8
 * (out of the build) holds: the account read (findAccount, its error on the holder's messages), a
 * package in the account's default unit made through the holder's PackageRepository2 with the tree's
 * arguments (account, user, no commodity; stored, CreatePackage queued), and its id added to the
 * holder's state, where the picker opens it. The tree adds it wrapped in RecordChanged, which exists
 * nowhere: here the plain PackageId stands in the state (a form that differs from the tree's).
 */
class LaunchedAction(
    private val receiver: Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        when (kind) {
            8 -> {
                val holder = receiver as PackageStateHolder
                val account = findAccount(holder.catalogue, holder.filterA, holder.locator)
                if (account != null) {
                    val packageId = holder.source.weighPackage(holder.filterA, holder.filterB, null, account.defaultUnitOfMeasure)
                    @Suppress("UNCHECKED_CAST")
                    holder.mutableState.value = (holder.mutableState.value as List<Any?>) + packageId
                }
            }
            else -> throw IllegalArgumentException("LaunchedAction kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
