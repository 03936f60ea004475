package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs one of several suspending tasks on [receiver], chosen by [stateId]. */
class DispatchSuspendTask(
	private val stateId: Byte,
	private val receiver: Any
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
	/** The launched form (receiver, completion, kind): SwitchRunnable's LaunchedAction and ReceiverDispatcher make it so. */
	constructor(receiver: Any?, completion: Continuation<*>?, stateId: Byte) : this(stateId, receiver!!)

	private val body: suspend CoroutineScope.() -> Unit = { run() }

	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
		(body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

	suspend fun run() {
		when (stateId.toInt()) {
			8 -> runPackageSync(receiver as PackageStateHolder)
			// The other kinds are in DispatchSuspendTaskKinds.kt: nothing in the build makes them, and the
			// classes they use exist nowhere or stay out of the build.
			else -> throw UnsupportedOperationException("DispatchSuspendTask kind $stateId is in DispatchSuspendTaskKinds.kt, which is not in the build")
		}
	}

	private suspend fun runPackageSync(holder: PackageStateHolder) {
		val account = findAccount(holder.accountRepository, holder.accountId, holder.accountContext) ?: return
		val packageId = holder.packageCreator.createPackage(holder.accountId, holder.itemId, null, account.defaultUnitOfMeasure)

		while (true) {
			val value: Any? = holder.changes.value
			val list = value as List<ProvidesRecordId>
			if (holder.changes.compareAndSet(value, CollectionUtils.addToList(RecordChanged(packageId), list)))
				break
		}
	}
}
