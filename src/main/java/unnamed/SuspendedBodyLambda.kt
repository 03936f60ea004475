/*
 * Runs one of thirty coroutine bodies, picked by caseIndex, each working on a single captured
 * object. invoke treats its second argument as the continuation, calls create to build a fresh
 * instance with the same captured value and index, and then calls invokeSuspend on that instance.
 * The first invokeSuspend call sets started and launches runBody with the instance as its
 * completion. If the body suspends, its later resume comes back through invokeSuspend, which
 * passes the delivered value on. The started flag is the only mutable state, so each instance
 * launches its body once.
 */
package unnamed

import android.util.Log
import com.sydelio.core.model.Account
import com.sydelio.core.model.ShipmentId
import com.sydelio.core.model.weight.UnitOfMeasure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

/**
 * The 2 passed to SuspendLambdaBase matches the two parameters of Function2, and invoke treats the
 * second of them as the continuation.
 */
class SuspendedBodyLambda(
  val captured: Any?,
  completion: Continuation<*>?,
  val caseIndex: Byte,
) : SuspendLambdaBase(2, completion),
Function2<Any?, Any?, Any?> {

  // Set once the body has been started; a later call only delivers the body's result.
  var started: Boolean = false

  /**
   * Casts captured to the type that each case's body expects, so a mismatched captured value fails
   * here with ClassCastException. The value parameter is ignored because the bodies read only
   * captured. Any index outside 0..28, negative bytes included, is rebuilt as case 29.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> = when (caseIndex.toInt()) {
    0 -> SuspendedBodyLambda(captured as CameraSession2, completion, 0)
    1 -> SuspendedBodyLambda(captured as AccountPermissionViewModel, completion, 1)
    2 -> SuspendedBodyLambda(captured as Event, completion, 2)
    3 -> SuspendedBodyLambda(captured as TillBalanceViewModel, completion, 3)
    4 -> SuspendedBodyLambda(captured as ResponseBodyHolder, completion, 4)
    5 -> SuspendedBodyLambda(captured as CameraAvailabilityRequest, completion, 5)
    6 -> SuspendedBodyLambda(captured as CameraBackendRegistry, completion, 6)
    7 -> SuspendedBodyLambda(captured as CameraStateObserver, completion, 7)
    8 -> SuspendedBodyLambda(captured as SurfaceReleaser, completion, 8)
    9 -> SuspendedBodyLambda(captured as CaptureSession, completion, 9)
    10 -> SuspendedBodyLambda(captured as ItemStateHolder, completion, 10)
    11 -> SuspendedBodyLambda(captured as StockSession, completion, 11)
    12 -> SuspendedBodyLambda(captured as ShipmentLoader, completion, 12)
    13 -> SuspendedBodyLambda(captured as CommodityTask, completion, 13)
    14 -> SuspendedBodyLambda(captured as GattConnection, completion, 14)
    15 -> SuspendedBodyLambda(captured as SettingsCollector, completion, 15)
    16 -> SuspendedBodyLambda(captured as FilterParams, completion, 16)
    17 -> SuspendedBodyLambda(captured as CustomerViewModel, completion, 17)
    18 -> SuspendedBodyLambda(captured as CameraSession, completion, 18)
    19 -> SuspendedBodyLambda(captured as ClickHandler?, completion, 19)
    20 -> SuspendedBodyLambda(captured as PreviewCollector, completion, 20)
    21 -> SuspendedBodyLambda(captured as DeviceCameraState, completion, 21)
    22 -> SuspendedBodyLambda(captured as Thunk2, completion, 22)
    23 -> SuspendedBodyLambda(captured as FlowHandler, completion, 23)
    24 -> SuspendedBodyLambda(captured as InventoryViewModel, completion, 24)
    25 -> SuspendedBodyLambda(captured as AnimationRunner, completion, 25)
    26 -> SuspendedBodyLambda(captured as ChannelScopeRunner, completion, 26)
    27 -> SuspendedBodyLambda(captured as EventClient, completion, 27)
    28 -> SuspendedBodyLambda(captured as SettingsRunner, completion, 28)
    else -> SuspendedBodyLambda(captured as PackageViewModel, completion, 29)
  }

  /**
   * Case 18 casts p1 to Boolean and every other case casts it to CoroutineScope. A wrong type
   * throws before any body starts, and create discards the cast value in either case.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val completion = p2 as Continuation<*>
    if (caseIndex.toInt() == 18) {
      return (create(p1 as Boolean, completion) as SuspendedBodyLambda).invokeSuspend(Unit)
    }
    return (create(p1 as CoroutineScope, completion) as SuspendedBodyLambda).invokeSuspend(Unit)
  }

  // The body runs with this lambda as its completion, so its final value comes back here on resume.
  override fun invokeSuspend(result: Any?): Any? {
    if (started) {
      return result
    }
    started = true
    // startCoroutineUninterceptedOrReturn runs runBody on the current thread. It returns runBody's
    // value if the body finishes without suspending, or COROUTINE_SUSPENDED if the value will
    // arrive later through a resume.
    return ::runBody.startCoroutineUninterceptedOrReturn(this)
  }

  /**
   * Cases 4, 7, 9, 14, 18, 21, 26 and 27 return the value of their last call. Every other case
   * returns Unit. The else branch also catches any index that create would not produce.
   */
  private suspend fun runBody(): Any? = when (caseIndex.toInt()) {
    0 -> {
      val cameraSession = captured as CameraSession2
      // Joining the reader job first means reading has finished before the writer job is cancelled
      // and finishClose runs.
      cameraSession.readerJob?.join()
      cameraSession.writerJob?.let { JobCanceller.cancel(it) }
      cameraSession.finishClose()
      Unit
    }
    1 -> {
      val request = captured as AccountPermissionViewModel
      val account: Account? = AccountLoader.load(request.owner, request.accountId, request.settingsStore)
      // A null account leaves mutableSelection unchanged.
      if(account != null) {
        val flow = request.mutableSelection
        // This is a compare-and-set retry loop: if another writer changes the value between the
        // read and the write, the state is rebuilt and tried again. Null account fields become
        // empty strings; for example, a null roundingIncrement is stored as "".
        while(true) {
          val value = flow.value
          val name = account.name
          val address1 = account.address.address1 ?: ""
          val address2 = account.address.address2 ?: ""
          val town = account.address.town ?: ""
          val region = account.address.region ?: ""
          val postcode = account.address.postcode ?: ""
          val country = account.address.country ?: ""
          val phoneNumber = account.phoneNumber ?: ""
          val email = account.email ?: ""
          val roundingIncrement = account.roundingIncrement?.toString() ?: ""
          val signatureMessage = account.signatureMessage ?: ""
          val leadsUsername = account.leadsUsername ?: ""
          val leadsPassword = account.leadsPassword ?: ""
          val leadsStoreId = account.leadsStoreId?.toString() ?: ""
          val leadsAutoSubmit = account.leadsAutoSubmit
          val cashDrawerEnabled = account.cashDrawerEnabled
          val state = AccountState(name, address1, address2, town, region, postcode, country, phoneNumber, email, roundingIncrement, signatureMessage, leadsUsername, leadsPassword, leadsStoreId, leadsAutoSubmit, cashDrawerEnabled)
          if(flow.compareAndSet(value, state)) break
        }
      }
      Unit
    }
    2 -> {
      val event = captured as Event
      // Suspends until a camera state matches the predicate. If the flow ends without a match,
      // first throws NoSuchElementException and onReady is not called.
      event.observer.cameraState.first(SwitchedCollector(2, null, 0))
      event.callback.onReady()
      Unit
    }
    3 -> {
      val screen = captured as TillBalanceViewModel
      val id = screen.balanceRepository.load(screen.tillId)
      val flow = screen.state
      // Retries until a copy built from the latest value is stored, so concurrent changes to the
      // other fields are kept.
      while(true) {
        val value = flow.value
        if(flow.compareAndSet(value, BalanceState.copyWith(value as BalanceState, id, null, 9))) break
      }
      Unit
    }
    4 -> {
      val holder = captured as ResponseBodyHolder
      holder.source.await(1)
    }
    5 -> {
      val request = captured as CameraAvailabilityRequest
      request.updates.collect(CollectorLambda(request, 5))
      Unit
    }
    6 -> {
      val registry = captured as CameraBackendRegistry
      Log.d("CXCP", "CameraBackends#shutdown")
      // Sized to the number of backends, because one Deferred is added per entry.
      val list = ArrayList<Deferred<*>>(registry.backends.size)
      for(entry in registry.backends.entries) {
        val backend = entry.value as CameraBackend
        Log.d("CXCP", "Camera2Backend#shutdownAsync")
        // Each controller scope is cancelled before that backend's shutdown work starts. The
        // shutdown jobs run concurrently across backends, and joinAll returns only after all of
        // them finish.
        backend.controller.scope.cancel()
        val async = backend.threads.scope.async(block = SuspendWorker(backend, null, 5))
        list.add(async)
      }
      list.joinAll()
      Unit
    }
    7 -> {
      val observer = captured as CameraStateObserver
      // A pending state keeps the observer attached and returns it with 2. A running or idle state
      // detaches the observer and returns its error with 1. An unexpected state detaches the
      // observer and calls fail, yielding null if fail returns.
      when(val state = observer.cameraState.first(SwitchedCollector(2, null, 7))) {
        is CameraStatePending -> CameraOutcome(observer, null, 2)
        is CameraStateRunning -> {
          observer.detach()
          CameraOutcome(null, state.cameraError, 1)
        }
        is CameraStateIdle -> {
          observer.detach()
          CameraOutcome(null, state.lastError, 1)
        }
        is CameraStateUnexpected -> {
          observer.detach()
          CameraStateErrors.fail(state, "Unexpected CameraState: ")
          null
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
    8 -> {
      val releaser = captured as SurfaceReleaser
      try {
        // Suspends until the coroutine is cancelled. Only a cancellation whose message contains
        // "Surface replaced" releases the surface and completes replacement. Any other
        // cancellation, including one with a null message, just ends the body with Unit.
        awaitCancellation()
      } catch(e: CancellationException) {
        val message = e.message
        if(message != null) {
          if(message.contains("Surface replaced")) {
            releaser.releaseSurface()
            releaser.replacement.complete(null)
          }
        }
      }
      Unit
    }
    9 -> {
      val session = captured as CaptureSession
      // Returns the deferred's value, or rethrows its failure.
      session.deferredResult.await()
    }
    10 -> {
      val holder = captured as ItemStateHolder
      val ic = holder.repository.load(holder.itemId)
      val flow = holder.state
      while(true) {
        val value = flow.value
        if(flow.compareAndSet(value, ItemState.copyWith(value as ItemState, ic, null, 9))) break
      }
      Unit
    }
    11 -> {
      val session = captured as StockSession
      session.events.emit(StockEvent)
      Unit
    }
    12 -> {
      val loader = captured as ShipmentLoader
      val id = loader.shipmentId
      // The request is loaded once, but each retry rereads shipmentId and the current state.
      val uq = loader.repository.loadRequest(id)
      val flow = loader.uiState
      while(true) {
        val value = flow.value
        val currentId = loader.shipmentId
        val carrier = uq.carrier
        val unit: UnitOfMeasure? = uq.unit
        val quantity = uq.quantity
        val copy = CommodityInventoryUiState.copyWith(value as CommodityInventoryUiState, currentId, carrier, 0L, null, quantity, unit, null, 408)
        if(flow.compareAndSet(value, copy)) break
      }
      val dao = loader.packageRepository.dao
      // launchIn starts each collector in the loader's scope and returns at once. Table changes
      // are delivered to LoaderUpdate case 0 for as long as that scope lives.
      val tablesFlow = IdFactory.observeTables(dao.database, true, arrayOf("commodity", "picture", "package"), PackageQuery(dao, id, null, 0))
      FlowMapper(tablesFlow, 17).onEach(LoaderUpdate(loader, null, 0)).launchIn(ViewModelScopes.scopeOf(loader))
      val sources = loader.sources
      val flow2 = sources.primary.observe(id)
      val flow3 = sources.secondary.observe(id)
      val flow4 = sources.tertiary.observe(id)
      // combine emits only after all three sources have emitted at least once, and then on every
      // later emission from any of them.
      combine(flow2, flow3, flow4, WeightDifferenceCoroutine(id, null)).onEach(LoaderUpdate(loader, null, 1)).launchIn(ViewModelScopes.scopeOf(loader))
      Unit
    }
    13 -> {
      val task = captured as CommodityTask
      val f = task.commodityId
      if(f != null) {
        // The repository work runs under NonCancellable, so it finishes even if this coroutine is
        // cancelled. A null commodityId skips it, but the state is reset in either case.
        withContext(NonCancellable, SuspendWorker(task.repository, f, null, 19))
      }
      val flow = task.state
      while(true) {
        val value = flow.value
        if(flow.compareAndSet(value, CommodityUiState.copyWith(value as CommodityUiState, null, null, null, null, false, false, 319))) break
      }
      Unit
    }
    14 -> {
      val connection = captured as GattConnection
      val receiver = connection.link.incoming
      // Suspends until the next element arrives on the incoming channel, then returns that
      // element.
      receiver.receive()
    }
    15 -> {
      val collector = captured as SettingsCollector
      // drop(1) skips the first snapshot value, so only later changes reach the collector, and
      // filterNotNull removes nulls.
      val flow2 = StateFlows.fromSnapshot(Event2(collector, 1)).drop(1).filterNotNull()
      flow2.collect(CollectorLambda(collector, 9))
      Unit
    }
    16 -> {
      val params = captured as FilterParams
      val flow = params.source.observe()
      // transformLatest cancels the transform for the previous value when a new one arrives, so
      // only the newest value's work runs to completion.
      flow.transformLatest(FlowHandlerLambda(null, params, 4)).collect(CollectorLambda(params, 10))
      Unit
    }
    17 -> {
      val model = captured as CustomerViewModel
      val scope = model.repository
      withContext(NonCancellable, CarrierRefresh(scope, model.ownerId, model.recordId, null))
      // uiState is set only after the refresh returns; if the refresh throws, uiState is left
      // unchanged.
      model.uiState.value = CustomerViewUiState(false, true)
      Unit
    }
    18 -> {
      val session = captured as CameraSession
      // Returns the settings' current value without waiting for changes.
      session.settings().currentValue()
    }
    19 -> {
      val clickHandler = captured as ClickHandler?
      if(clickHandler != null) {
        // If the coroutine is cancelled during the 300 ms delay, onDelayElapsed is never called.
        delay(300L)
        ClickHandler.onDelayElapsed(clickHandler)
      }
      Unit
    }
    20 -> {
      val collector = captured as PreviewCollector
      // Fresh counters are made on every run and shared by the collector across all emissions of
      // this run.
      val n = Counter()
      val n1 = Counter()
      val n2 = Counter()
      val flow = collector.source.observe()
      flow.collect(SwitchedSuspend(n, n1, n2, collector, 3))
      Unit
    }
    21 -> {
      val state = captured as DeviceCameraState
      val flow = state.status
      // Returns the first status that matches the predicate.
      flow.first(VariantSuspend(2, null, 1))
    }
    22 -> {
      val thunk = captured as Thunk2
      val duration = TimeFormat.toDuration(2, DurationUnit.SECONDS)
      // Cancellation during the wait skips the thunk call.
      delay(duration)
      thunk.invoke()
      Unit
    }
    23 -> {
      val flowHandler = captured as FlowHandler
      StringSearch.process(flowHandler, null)
      Unit
    }
    24 -> {
      val vm = captured as InventoryViewModel
      val id: ShipmentId = vm.repository.createShipment(vm.sourceId, vm.targetId)
      val flow = vm.shipments
      while(true) {
        val value = flow.value
        // Uses the same compare-and-set retry, so a shipment list changed concurrently gets the
        // new element added to its latest contents.
        val g = CollectionUtils.withElement(DeviceRef(id), value as List<*>)
        if(flow.compareAndSet(value, g)) break
      }
      Unit
    }
    25 -> {
      val runner = captured as AnimationRunner
      AnimationEngine.animate(runner.animatable, 0.0F, DurationFactory.spec(0.0F, 400.0F, 0.5F, 1), true, null, 8)
      Unit
    }
    26 -> {
      val runner = captured as ChannelScopeRunner
      // coroutineScope returns only after the block and every child coroutine it launches have
      // completed.
      coroutineScope(ChannelReceive(runner.channel, null))
    }
    27 -> {
      val client = captured as EventClient
      val subscription = EventClients.channelOf(client)
      val events = subscription.events
      // Suspends for as long as the event flow keeps emitting.
      events.collect(ObserverCollector)
    }
    28 -> {
      val runner = captured as SettingsRunner
      (runner as SettingsRunnerImpl).store.update(null)
      Unit
    }
    else -> {
      val vm = captured as PackageViewModel
      // Suspends until the link call returns. A failure from that call propagates out of the body.
      vm.repository.link(vm.itemId, vm.targetId, null)
      Unit
    }
  }
}
