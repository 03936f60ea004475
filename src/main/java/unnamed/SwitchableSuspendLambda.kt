/*
 * Runs one of thirty suspend bodies picked by the kind byte, casting primary, argument and input
 * to the types that body needs, so a kind paired with the wrong values fails with a
 * ClassCastException. Most bodies return Unit; kind 3 returns the matched card terminal, kind 7
 * can return null, and kinds 8 and 21 return their call's result. Several kinds act as producers:
 * they register a platform callback, then suspend in awaitClose until the producer scope closes,
 * when a cleanup action undoes the registration. Sync and save work runs under NonCancellable so
 * it completes after the caller is cancelled, and the companion's onScanResult feeds BLE results
 * into the scope opened by kind 17.
 */
package unnamed

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.util.Log
import com.norlenex.kable.logs.Logging
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerSave
import com.sydelio.core.model.IpCameraId
import com.sydelio.hardware.camera.IPCameraSettings
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.MulticastSocket
import java.util.concurrent.Executor
import javax.smartcardio.CardTerminal
import kotlin.coroutines.coroutineContext
import androidx.compose.material3.SnackbarHostState

/**
 * Runs one of several suspend bodies selected by [kind]. [input] is the receiver the body is
 * invoked with; [primary] and [argument] are the captured values.
 */
class SwitchableSuspendLambda(
    private val kind: Byte,
    private var primary: Any?,
    private val argument: Any?
) {

    /**
     * The input parameter is only read by kinds 6, 7, 12, 17, 20, 21 and 23 to 27, as the receiver
     * scope or session those bodies need; the other kinds ignore it.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                (primary as UseCaseRunner).submitRequest(argument as RequestModel)
                Unit
            }
            1 -> {
                (primary as UseCaseRunner).submitState(argument as StateHolder5)
                Unit
            }
            2 -> {
                val viewModel = argument as AccountPermissionViewModel
                val form = primary as AccountSettingsForm
                val owner = viewModel.owner
                val accountId = viewModel.accountId
                // Address takes its six fields positionally, so their order must match the
                // constructor.
                val address = Address(
                    form.address1,
                    form.address2,
                    form.town,
                    form.region,
                    form.postcode,
                    form.country
                )
                val roundingIncrement = Money.parse(form.roundingIncrement)
                // blank optional fields are sent as null
                val leadsUsername = form.leadsUsername.takeUnless { it.isBlank() }
                val leadsPassword = form.leadsPassword.takeUnless { it.isBlank() }
                // Blank or non-numeric store ids both become null, for example "42" gives 42 while
                // "" and "abc" give null.
                val leadsStoreId = form.leadsStoreId.takeUnless { it.isBlank() }?.toIntOrNull()
                // NonCancellable lets the save and its result message finish even if the screen's
                // coroutine is cancelled mid-request.
                val result = withContext(
                    NonCancellable,
                    SyncPageLambda(
                        owner,
                        address,
                        accountId,
                        form.name,
                        form.phoneNumber,
                        form.extraInfo,
                        roundingIncrement,
                        form.email,
                        leadsUsername,
                        leadsPassword,
                        leadsStoreId,
                        form.leadsAutoSubmit,
                        form.cashDrawerEnabled,
                        null
                    )
                )
                // Offline and failure map to fixed resource messages, success shows the server
                // text, and any other result type throws NoWhenBranchMatchedException.
                val message = when (result) {
                    is SynchronizationOffline -> MessageFactory.fromResource(SyncMessages.offline.value)
                    is SynchronizationFailure -> MessageFactory.fromResource(SyncMessages.failure.value)
                    is SynchronizationSuccess -> MessageFactory.fromText(result.message)
                    else -> throw NoWhenBranchMatchedException()
                }
                viewModel.settingsStore.add(message)
                Unit
            }
            3 -> {
                val channel = primary as Channel<CardTerminal>
                // receive suspends while the channel is empty and throws if the channel is closed
                // before a terminal with the wanted name arrives.
                var cardTerminal = channel.receive()
                // Terminals whose name differs from argument are received and dropped, so they are
                // no longer in the channel for later receivers.
                while (cardTerminal.name != argument as String) {
                    cardTerminal = channel.receive()
                }
                cardTerminal
            }
            4 -> {
                val viewKey = primary as ViewKey
                val repository = viewKey.repository
                val itemId = (argument as KeyedItem).key.id
                val targetId = viewKey.targetId
                // The enqueue runs under NonCancellable, so the item is queued for the target even
                // if this coroutine is cancelled meanwhile.
                withContext(NonCancellable, EnqueueLambda(repository.enqueuer, itemId, targetId, null))
                Unit
            }
            5 -> {
                // Only an IOException from connect is caught; it clears the reader's status to
                // null, while any other exception propagates.
                try {
                    (primary as CameraProbe).connect()
                } catch (e: IOException) {
                    (argument as FingerprintReader).status.value = null
                }
                Unit
            }
            6 -> {
                val scope = input as EventScope
                val host = argument as ViewCoroutineHost
                // suspends until cancelled
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val tracker = host.tracker
                    val session = tracker.session
                    session.begin()
                    tracker.active.set(ActiveSession(tracker, session))
                    continuation.invokeOnCancellation(CancellationAction(scope, host, 3.toByte()))
                }
            }
            7 -> {
                val scope = input as CoroutineScope
                // One check per frame: the loop ends when the scope is cancelled, or early with
                // null when a frame policy is in the context.
                while (scope.isActive) {
                    val callback = FrameCallback(21.toByte())
                    if (coroutineContext[ContextKeys.framePolicy] != null) {
                        Errors.onFramePolicyPresent()
                        return null
                    }
                    // withFrame suspends until the next frame, so the position is polled at most
                    // once per frame.
                    PlatformHelpers.frameClock(coroutineContext).withFrame(callback)
                    val layoutHolder = argument as LayoutHolder
                    // location is the holder's own array, which getLocationOnScreen overwrites in
                    // place, so the old coordinates must be copied out first.
                    val location = layoutHolder.locationOnScreen
                    if (layoutHolder.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        layoutHolder.view.getLocationOnScreen(location)
                        // For example, a stored (10, 20) and a new (10, 25) differ in y, so
                        // updatePosition runs; an unchanged position triggers nothing.
                        if (oldX != location[0] || oldY != location[1]) {
                            layoutHolder.updatePosition()
                        }
                    }
                }
                Unit
            }
            // The result of subscribe is returned as is, not replaced by Unit.
            8 -> (primary as ListenerRegistry).subscribe(ConverterCollector(argument as ValueConverters))
            9 -> {
                (primary as PriceLookup).lookup(argument as PriceQuery)
                Unit
            }
            10 -> {
                (primary as LocationSelector).store.select(argument as RecordId)
                Unit
            }
            11 -> {
                // The primary's b is passed to PluginLookup.auth and the result is cast back to
                // the primary's own type before argument is stored through its k.
                val auth = PluginLookup.auth((primary as io.github.jan.supabase.auth.a).b) as io.github.jan.supabase.auth.a
                auth.k.put(argument as String)
                Unit
            }
            12 -> {
                AuthSessions.importSession(
                    argument as io.github.jan.supabase.auth.a,
                    input as UserSession,
                    ImportOrigin()
                )
                Unit
            }
            13 -> {
                (primary as LocationSelector).update((argument as ValueHolder<*>).value as List<*>)
                Unit
            }
            14 -> {
                SnackbarHostState.save(primary as SnackbarHostState, argument as String)
                Unit
            }
            15 -> {
                (primary as MulticastListener).listen(argument as MulticastSocket)
                Unit
            }
            16 -> {
                val flow: Flow<Any?> = primary as SharedFlow<Any?>
                // A SharedFlow never completes, so this collect suspends until the coroutine is
                // cancelled.
                flow.collect(WrappingCollector(ForwardingCollector(argument as CameraProbe, 2.toByte()), 5.toByte()))
                Unit
            }
            17 -> {
                val dispatcher = argument as CallDispatcher
                val scope = input as ProducerScope<BleAdvertisement>
                // A null LE scanner makes the flow fail with BluetoothUnavailableException before
                // any callback is registered.
                val scanner = BluetoothSupport.adapter().bluetoothLeScanner
                    ?: throw BluetoothUnavailableException()
                val scanCallback = BleScanCallback(dispatcher, scope)
                // An empty filter list means the scan places no filter on results; the same list
                // is logged, passed to startScan and to the stop action.
                val filters = ArrayList<ScanFilter>(0)
                val logger = dispatcher.second as TypedHolder
                val config = logger.first as LoggingConfig
                val level = config.level
                // The start message is only written at the Events or Data level.
                if (level == Logging.Level.Events || level == Logging.Level.Data) {
                    val entry = LogMessage(config, logger.third as String)
                    entry.message = LogFormat.describe("Starting", filters)
                    Log.i(logger.second as String, entry.build(), null)
                }
                BluetoothSupport.ensureReady()
                scanner.startScan(filters, dispatcher.first as ScanSettings, scanCallback)
                // When the producer scope closes, the stop action receives the scanner, callback
                // and filters used to start the scan.
                scope.awaitClose(ScanStopAction(dispatcher, scanner, scanCallback, filters))
                Unit
            }
            18 -> {
                FlowSupport.collectInto(
                    primary as CardReaderController,
                    TargetCollector(argument as CardReaderTarget, 13.toByte())
                )
                Unit
            }
            19 -> {
                FlowSupport.collectInto(primary as DeviceFlowSource, argument as DeviceFlowTarget)
                Unit
            }
            20 -> {
                val scope = input as ProducerScope<Any?>
                val receiver = ChannelBroadcastReceiver(scope, 1.toByte())
                PlatformHelpers.registerReceiver(
                    AppGlobals.applicationContext,
                    receiver,
                    argument as IntentFilter
                )
                // The receiver stays registered with the application context until the producer
                // scope closes.
                scope.awaitClose(UnregisterAction(receiver, 1.toByte()))
                Unit
            }
            21 -> {
                val scope = input as QueryScope
                val queries = argument as DaoQueries
                val database = queries.database
                // The body's result is the value returned by DatabaseCalls.perform.
                DatabaseCalls.perform(ScopedLambda(scope, queries, null, 5.toByte()), database, true, false)
            }
            22 -> {
                val save = argument as BuyerSave
                val viewModel = primary as BuyerEditorViewModel
                val repository = viewModel.repository
                val accountId = viewModel.accountId
                // The buyer save runs under NonCancellable; the state update and the cleared
                // saving flag only happen after it returns normally.
                withContext(NonCancellable, SaveBuyerLambda(repository, save, accountId, null))
                viewModel.state.update { BuyerScreenState.copyOf(it, null, save.id, 7) }
                viewModel.saving = false
                Unit
            }
            23 -> {
                val collector = input as FlowCollector<Any?>
                val lastIndex = IntBox()
                // Int.MIN_VALUE is below any index, and the box is shared by reference with the
                // emitter so it can keep updating it across values.
                lastIndex.value = Int.MIN_VALUE
                val flow = (argument as StreamCoordinator).updates
                    .takeWhile(TakeWhilePredicate(2, null, 6.toByte()))
                flow.collect(IndexedEmitter(collector, lastIndex))
                Unit
            }
            24 -> {
                // withIndex pairs each value with its position counted from zero before it is
                // forwarded to the coordinator.
                val flow = (primary as Flow<Any?>).withIndex()
                flow.collect(ForwardingCollector(argument as StreamCoordinator, 4.toByte()))
                Unit
            }
            25 -> {
                val dispatcher = argument as CallDispatcher
                val scope = input as ProducerScope<Any?>
                val callback = CameraAvailabilityCallback(scope)
                // This kind uses the executor overload of registerAvailabilityCallback, with the
                // executor taken from a lazy-style value holder.
                val manager = (dispatcher.first as ServiceProvider).get() as CameraManager
                val executor = (dispatcher.second as CameraExecutors).executor.value as Executor
                manager.registerAvailabilityCallback(executor, callback)
                scope.awaitClose(CallbackCleanup(manager, callback, 17.toByte()))
                Unit
            }
            26 -> {
                val watcher = argument as CameraWatcher
                val scope = input as ProducerScope<Any?>
                val callback = CameraCallback(scope, watcher)
                // The watcher supplies both the camera manager and the executor, and the callback
                // is unregistered through the watcher when the scope closes.
                watcher.cameraManager.registerAvailabilityCallback(watcher.config.executor, callback)
                scope.awaitClose(CallbackCleanup(watcher, callback, 18.toByte()))
                Unit
            }
            27 -> {
                val source = argument as CameraListSource
                val scope = input as ProducerScope<Any?>
                val callback = CameraCallback(source, scope)
                val manager = source.cameraManagerProvider.get() as CameraManager
                // The callback is registered before the list is read, so availability changes
                // during the read still reach the callback.
                manager.registerAvailabilityCallback(callback, source.handlerSource.handler())
                // emit the cached camera list if present, otherwise query it
                val cached = synchronized(source.lock) { source.cachedCameras }
                if (cached != null) {
                    CameraListSource.emitCameras(scope, cached)
                } else {
                    // If the query also returns null nothing is emitted here, and only callback
                    // updates reach the scope.
                    val cameras = source.queryCameras()
                    if (cameras != null) {
                        CameraListSource.emitCameras(scope, cameras)
                    }
                }
                scope.awaitClose(CallbackCleanup(manager, callback, 19.toByte()))
                Unit
            }
            28 -> {
                val dao = (primary as CameraSettingsRepository).dao
                val cameraId = argument as IpCameraId
                // The id lambda and the dao's database go to DatabaseCalls.perform with the flags
                // false and true, the same as the entity save below.
                DatabaseCalls.perform(IdLambda(dao, cameraId, null, 0.toByte()), dao.database, false, true)
                Unit
            }
            else -> {
                // Every kind above 28 falls through to here and saves IP camera settings.
                val dao = (primary as CameraSettingsRepository).dao
                val settings = argument as IPCameraSettings
                // The fifth entity field is always passed as null, while the other fields copy the
                // settings one to one.
                val entity = IpCameraEntity(
                    settings.id,
                    settings.name,
                    settings.serviceType,
                    settings.serviceName,
                    null,
                    settings.snapshotUrl,
                    settings.streamUrl,
                    settings.username,
                    settings.password
                )
                DatabaseCalls.perform(EntityLambda(dao, entity, null, 15.toByte()), dao.database, false, true)
                Unit
            }
        }
    }

    companion object {
        @JvmStatic
        fun onScanResult(
            dispatcher: CallDispatcher,
            scope: ProducerScope<BleAdvertisement>,
            scanResult: ScanResult
        ) {
            // trySendBlocking blocks the calling callback thread until the channel has room, and
            // reports failure when the flow is closed or failed.
            val result = scope
                .trySendBlocking(BleAdvertisement(scanResult))
            // A failed delivery drops that scan result and writes a message through the logger's
            // settings instead of throwing.
            if (result.isFailure) {
                result.exceptionOrNull()
                val logger = dispatcher.second as TypedHolder
                val entry = LogMessage(logger.first as LoggingConfig, logger.third as String)
                entry.message = "Unable to deliver scan result due to failure in flow or premature closing."
                io.sentry.config.a.V(logger.second as String, entry.build(), null)
            }
        }
    }
}
