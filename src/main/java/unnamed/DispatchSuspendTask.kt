/*
 * Runs one suspending task on a receiver, picking the task by a byte kind code and casting the
 * receiver to the type that task expects. Three tasks look up an account, create a package with
 * its default unit of measure, and publish an event about it into a compare-and-set state holder;
 * the filter task instead reads a folder setting and logs an error. The object is itself a
 * two-argument coroutine function, so it can be started directly as a coroutine body.
 */
package unnamed

import co.touchlab.kermit.Logger
import kotlin.coroutines.Continuation
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.io.files.Path

/** Runs one of several suspending tasks on [receiver], chosen by [stateId]. */
class DispatchSuspendTask(
	private val stateId: Byte,
	private val receiver: Any
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
	/** The launched form (receiver, completion, kind): SwitchRunnable's LaunchedAction and ReceiverDispatcher make it so. */
	constructor(receiver: Any?, completion: Continuation<*>?, stateId: Byte) : this(stateId, receiver!!)

	/**
	 * Wrapping run in a suspend lambda with a scope receiver lets invoke hand it a raw
	 * continuation through the Function2 cast below.
	 */
	private val body: suspend CoroutineScope.() -> Unit = { run() }

	/**
	 * Returns what the lambda returns: the coroutine suspension marker when run suspends,
	 * otherwise its completed result.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
		(body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

	/**
	 * A receiver of a different type than its kind expects fails its cast with ClassCastException.
	 */
	suspend fun run() {
		when (stateId.toInt()) {
			2 -> runShipmentLoad(receiver as CommodityInventoryScreen)
			6 -> runInventoryCustomer(receiver as InventoryViewModel)
			4 -> runFilterParams(receiver as FilterParams)
			8 -> runPackageSync(receiver as PackageStateHolder)
			// The other kinds are in DispatchSuspendTaskKinds.kt: nothing in the build makes them, and the
			// classes they use exist nowhere or stay out of the build.
			else -> throw UnsupportedOperationException("DispatchSuspendTask kind $stateId is in DispatchSuspendTaskKinds.kt, which is not in the build")
		}
	}

	private suspend fun runFilterParams(params: FilterParams) {
		// Takes only the first value the setting emits, or null if the flow completes empty, so it
		// does not keep watching.
		val directory = params.settings.observeString("image_folder").firstOrNull()
		if (directory.isNullOrBlank()) return
		Path(directory)

		val logger = Logger
		val level = Severity.Error
		// A minimum severity at or below Error means error messages are enabled, so the message is
		// logged only then.
		if (logger.config.minSeverity().compareTo(level) <= 0) {
			logger.log(
				level,
				DirectoryConstants.logTag,
				"monitorDirectory should never be called on Android",
				null
			)
		}
	}

	private suspend fun runPackageSync(holder: PackageStateHolder) {
		// With no account the task ends without creating a package or posting an event.
		val account = findAccount(holder.accountRepository, holder.accountId, holder.accountContext) ?: return
		val packageId = holder.packageCreator.createPackage(holder.accountId, holder.itemId, null, account.defaultUnitOfMeasure)

		// If another writer changes the list between the read and the set, compareAndSet fails and
		// the loop rereads and re-adds, so neither update is lost.
		while (true) {
			val value: Any? = holder.changes.value
			val list = value as List<ProvidesRecordId>
			if (holder.changes.compareAndSet(value, CollectionUtils.addToList(RecordChanged(packageId), list)))
				break
		}
	}

	private suspend fun runShipmentLoad(screen: CommodityInventoryScreen) {
		val account = findAccount(screen.accountRepository, screen.accountId, screen.accountContext) ?: return
		val packageId = screen.packageCreator.createPackage(screen.accountId, screen.itemId, screen.targetId, account.defaultUnitOfMeasure)
		val message = TextUtils2.concat(
			"Packaged created: ",
			packageId.toString()
		)

		val logger = screen.logger
		val level = Severity.Debug
		if (logger.config.minSeverity().compareTo(level) <= 0) {
			logger.log(level, logger.tag, message, null)
		}
		val uiState = screen.uiState

		// Same retry pattern, here swapping the whole UI state for a copy built by copyState whose
		// events gain PackageAdded(packageId).
		while (true) {
			val value: Any? = uiState.value
			val state = value as CommodityInventoryUiState
			if (uiState.compareAndSet(
					value,
					CommodityInventoryUiState.copyState(
						state,
						null,
						null,
						0L,
						null,
						false,
						null,
						CollectionUtils.addToList(
							PackageAdded(packageId),
							state.events
						),
						255
					)
				)
			) break
		}
	}

	private suspend fun runInventoryCustomer(viewModel: InventoryViewModel) {
		// The lookup and createPackage take the view model's dispatcher fields in the positions
		// the other tasks fill with account and item ids.
		val account = findAccount(viewModel.accountService, viewModel.dispatcher, viewModel.accountKey) ?: return
		val packageId = viewModel.packageUseCase.createPackage(viewModel.dispatcher, viewModel.auxDispatcher, null, account.defaultUnitOfMeasure)

		while (true) {
			val value: Any? = viewModel.events.value
			val list = value as List<InventoryEvent>

			if (viewModel.events.compareAndSet(value, CollectionUtils.addToList(InventoryEvent.OpenPackage(packageId), list)))
				break
		}
	}
}
