@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import co.touchlab.kermit.Severity
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.data.repository.UploadLane
import com.sydelio.hardware.scale.ScaleMonitor
import com.sydelio.hardware.scanner.EsclScannerId
import com.sydelio.hardware.scanner.ScannerId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Suspend lambda taking two arguments whose body is selected by [caseIndex];
 * [invoke] starts a fresh copy bound to the given arguments.
 */
class FlowSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var invoked: Boolean = false

    @JvmField
    var `collector`: Any? = null

    @JvmField
    val caseIndex: Byte

    @JvmField
    var `arg`: Any? = null

    @JvmField
    val source: Any?

    constructor(source: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.source = source
    }

    constructor(completion: Continuation<Any?>?, source: Any?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.source = source
    }

    constructor(arg: Any?, source: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.`arg` = arg
        this.source = source
    }

    /**
     * Each call builds a fresh copy so that `invoked`, `collector` and `arg` belong to one run and
     * are never shared between runs. The receiving instance keeps only `source`, plus `arg` for
     * cases 0, 11 and 14.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0.toByte() -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            0
        ).apply {
            this.`collector` = p1
        }.invokeSuspend(Result.success(Unit))

        1.toByte() -> FlowSuspendLambda(
            (p3 as Continuation<Any?>?),
            source,
            1
        ).apply {
            this.`collector` = p1
            this.`arg` = p2
        }.invokeSuspend(Result.success(Unit))

        2.toByte() -> FlowSuspendLambda(
            source,
            (p3 as Continuation<Any?>?),
            2
        ).apply {
            this.`collector` = p1
            // Cases 2 and 3 require the second argument to be an array. A wrong type fails here,
            // before the body starts.
            this.`arg` = p2 as Array<Any?>
        }.invokeSuspend(Result.success(Unit))

        3.toByte() -> FlowSuspendLambda(
            source,
            (p3 as Continuation<Any?>?),
            3
        ).apply {
            this.`collector` = p1
            this.`arg` = p2 as Array<Any?>
        }.invokeSuspend(Result.success(Unit))

        4.toByte(),
        5.toByte(),
        6.toByte(),
        7.toByte(),
        8.toByte(),
        9.toByte(),
        12.toByte(),
        13.toByte() -> FlowSuspendLambda(
            (p3 as Continuation<Any?>?),
            source,
            caseIndex
        ).apply {
            this.`collector` = p1
            this.`arg` = p2
        }.invokeSuspend(Result.success(Unit))

        10.toByte() -> FlowSuspendLambda(
            source,
            (p3 as Continuation<Any?>?),
            10
        ).apply {
            this.`collector` = p1
            // Case 10 requires a Throwable as its second argument.
            this.`arg` = p2 as Throwable
        }.invokeSuspend(Result.success(Unit))

        11.toByte() -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            11
        ).apply {
            // Case 11 takes a Boolean as its first argument and the auth state as its second.
            this.`invoked` = p1 as Boolean
            this.`collector` = p2
        }.invokeSuspend(Result.success(Unit))

        else -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            14
        ).apply {
            this.`collector` = p2
        }.invokeSuspend(Result.success(Unit))
    }

    /**
     * Each start runs the chosen body once. While `invoked` is false, the body sets it and then
     * makes its single suspending call. If that call suspends, the same object is resumed later
     * with `invoked` already true. It then only rethrows the call's failure or completes with
     * Unit, so the body never runs twice. Case 11 is the exception.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        return when (caseIndex) {
            0.toByte() -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // The first argument is the handler input. The handler block comes from this
                    // instance's `arg`.
                    val `data` = collector as HandlerInput
                    val `body` = arg as HandlerBlock
                    val bound = BoundHandlerInput(source as HandlerOwner, `data`, 3)
                    // Set before the call, so a resume after suspension takes the `invoked` branch
                    // instead of rerunning the body.
                    invoked = true
                    if (runSuspending { `body`.invoke(bound) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            1.toByte() -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // Emits a single wrapped value. Unlike most cases, the collector and argument
                    // are not cleared before suspending.
                    val self = collector as FlowCollector<Any?>
                    val `data` = arg as PageStream
                    val owned = OwnedPageStream(source as PageStreamOwner, `data`)
                    invoked = true
                    if (runSuspending { self.emit(owned) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            2.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val values = arg as Array<Any?>?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val transform = source as PairFlowTransform
                    // Requires at least two elements. Index 0 and index 1 are passed in that
                    // order.
                    val `data1` = values!![0]
                    val `data2` = values[1]
                    // Cleared before the call, so this object holds neither the collector nor the
                    // argument array while the call is suspended.
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { transform.invoke(`data`!!, `data1`, `data2`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            3.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val values = arg as Array<Any?>?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val transform = source as TripleFlowTransform
                    // Requires at least three elements, passed in index order.
                    val first = values!![0]
                    val second = values[1]
                    val `data1` = values[2]
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { transform.transform(`data`!!, first, second, `data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            4.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // A null scanner id always yields an empty flow.
                    val scannerId = `body` as ScannerId?
                    val `data1`: Flow<Any?> = if (scannerId != null) {
                        val backend = ((source as ScannerSource).backends.items as Iterable<*>)
                            .firstOrNull { scannerId is EsclScannerId }
                        // A matching backend still yields an empty flow.
                        backend?.let { emptyFlow<Any?>() } ?: emptyFlow()
                    } else {
                        emptyFlow()
                    }
                    // References are dropped before `emitAll`, which can stay suspended for as
                    // long as the inner flow keeps emitting.
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            5.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val hasWrites = `body` as Boolean
                    val `data1`: Flow<Any?> = if (hasWrites) {
                        val tracker = (source as WriteWatcher).repository.changeTracker
                        val pending = LinkedHashMap<Any?, Any?>()
                        val changes = tracker.dao.observeChanges()
                        ChangeMappingFlow(changes, pending, tracker)
                            .catch(ChangeErrorHandler(tracker, null, 4))
                            .flowOn(tracker.dispatcher)
                    } else {
                        // With no writes, the flow emits one empty list and completes.
                        flowOf(emptyList<Any?>())
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            6.toByte() -> {
                val model = source as PackageListModel
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val filters = `body` as PackageFilters
                    val logger = model.logger
                    val tag = logger.tag
                    val severity = Severity.Debug
                    // The message is only built when Debug passes the configured minimum severity.
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "generating packages with filters: $filters", null)
                    }
                    val store = model.packageStore
                    val accountId = model.accountId
                    // An empty status filter means every status. This keeps the IN list from being
                    // empty.
                    val statuses = filters.statuses.ifEmpty { PackageStatus.entries.toSet() }
                    val categoryId = filters.categoryId
                    val commodityId = filters.commodityId
                    val dao = store.dao
                    // One placeholder per status in the IN list.
                    val builder = StringBuilder("\n            SELECT package.*\n            FROM package\n            LEFT JOIN commodity ON commodity_id = commodity.id\n            WHERE\n                package.account_id = ?\n                AND package.status IN (")
                    val size = statuses.size
                    SqlPlaceholders.append(size, builder)
                    builder.append(")")
                    builder.append("\n")
                    builder.append("                AND (")
                    builder.append("?")
                    builder.append(" IS NULL OR ")
                    builder.append("?")
                    builder.append(" = category_id)")
                    builder.append("\n")
                    builder.append("                AND (")
                    builder.append("?")
                    builder.append(" IS NULL OR ")
                    builder.append("?")
                    builder.append(" = commodity_id)")
                    builder.append("\n")
                    // Newest packages first.
                    builder.append("            ORDER BY package.created_at DESC")
                    builder.append("\n")
                    builder.append("        ")
                    val sql = builder.toString()
                    // The query is observed against the three listed tables.
                    val packages = QueryFlows.observe(
                        dao.database,
                        true,
                        arrayOf("commodity", "picture", "package"),
                        PackageQueryCallable(sql, dao, accountId, statuses, size, categoryId, commodityId, null)
                    )
                    val mapped = MappedFlow(packages, 20)
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(mapped) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            7.toByte() -> {
                val loader = source as PageLoader
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val self = collector as FlowCollector<Any?>
                    val generation = arg as PageGeneration
                    val events = generation.snapshot.events.onEach(SuspendStep(2, null, 11))
                    val retries = loader.retries
                    val uiReceiver = LoaderUiReceiver(loader, retries)
                    val hintReceiver = SnapshotHintReceiver(generation.snapshot)
                    val cachedEvent = LambdaInstances.noCachedEvent
                    val stream = PageStream(events, uiReceiver, hintReceiver, cachedEvent)
                    invoked = true
                    // Emits one PageStream per generation. The stream's events are passed through
                    // the SuspendStep hook first.
                    if (runSuspending { self.emit(stream) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            8.toByte() -> {
                val sink = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val items = `body` as List<TrackedItem>
                    // Disabled items get no status flow and do not appear in the combined result.
                    val enabledItems = items.filter { it.enabled }
                    val `data1`: Flow<Any?> = if (enabledItems.isEmpty()) {
                        // With no enabled items, the flow emits one empty list instead of
                        // combining zero flows.
                        flowOf(emptyList<Any?>())
                    } else {
                        val flows = enabledItems.map { item ->
                            ItemStatusFlow((source as ItemStatusSource).observeStatus(item.id), item, 11)
                        }
                        CombinedFlow(flows.toList().toTypedArray<Flow<Any?>>(), 3)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { sink!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            9.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val locationId = (`body` as LocationId?)?.value
                    val locations: Flow<Any?> = if (locationId == null) {
                        // Without a location, the flow emits one empty list and no query runs.
                        flowOf(emptyList<Any?>())
                    } else {
                        val model = source as LocationScreenModel
                        model.locations.observe(model.accountId, locationId)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(locations) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            10.toByte() -> {
                val sink = collector as FlowCollector<Any?>?
                val error = arg as Throwable?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // Throws if the collecting coroutine is already cancelled. In that case
                    // nothing is logged and no error reading is emitted.
                    context.ensureActive()
                    val logger = (source as ScaleMonitor).logger
                    val tag = logger.tag
                    val severity = Severity.Info
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Error querying scale", error)
                    }
                    // The error is required here. A null message becomes "Unknown error".
                    val `data` = error!!.message ?: "Unknown error"
                    // A Throwable that is not an Exception is passed as a null cause, keeping only
                    // its message.
                    val `reading` = ScaleReadingError(error as? Exception, `data`)
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { sink!!.emit(`reading`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // Here `invoked` carries the Boolean first argument (online) and is not a resume
            // marker. This body makes no suspending call and returns a Boolean rather than Unit.
            11.toByte() -> {
                val lane = source as UploadLane
                val scheduler = arg as UploadScheduler
                val laneStates = scheduler.laneStates
                val logger = scheduler.logger
                val online = invoked
                val auth = collector
                `$result`.throwOnFailure()
                if (!online) {
                    val tag = logger.tag
                    val severity = Severity.Info
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Waiting for network connection to server ($lane)", null)
                    }
                    laneStates.setState(lane, WaitingForNetwork)
                } else if (auth !is Authenticated) {
                    val tag = logger.tag
                    val severity = Severity.Info
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Waiting for auth ($lane): $auth", null)
                    }
                    laneStates.setState(lane, WaitingForAuth)
                }
                // True only when online and the auth state is Authenticated. Otherwise the lane's
                // state is recorded first, and a missing network takes precedence over missing
                // auth.
                online && auth is Authenticated
            }

            12.toByte() -> {
                val l = collector as FlowCollector<Any?>?
                val d = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val query = d as SearchQuery
                    val locationId = (query.location as LocationId?)?.value
                    val arguments = query.arguments as TicketSearchArguments
                    val model = source as TicketSearchModel
                    // Every new query takes the next generation number, and its pages are tagged
                    // with that number.
                    val generation = ++model.searchGeneration
                    val repository = model.ticketSource as TicketRepository
                    val accountId = model.accountId
                    val settings = PagingSettings()
                    val sourceFactory = TicketPagingSourceFactory(repository, accountId, locationId, arguments, 10)
                    val loaderFactory = SourceFactoryLambda(sourceFactory, null, 5)
                    val pages = PageLoader(loaderFactory, settings).flow
                    val transformed = TransformedFlow(pages, 13)
                    val tagged = TaggedFlow(transformed, generation, 1)
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { l!!.emitAll(tagged) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            13.toByte() -> {
                val l = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val deviceId = (`body` as DeviceId?)?.value
                    val bindings: Flow<Any?> = if (deviceId == null) {
                        // Without a device id, the flow emits a single null and no query runs.
                        flowOf(null)
                    } else {
                        val model = source as DeviceBindingModel
                        val store = model.bindingStore
                        val ownerId = model.ownerId
                        val dao = store.dao
                        val rows = QueryFlows.observe(
                            dao.database,
                            false,
                            arrayOf("device_station_binding"),
                            BindingQueryCallable(dao, ownerId, deviceId, null, 1)
                        )
                        val mapped = MappedFlow(rows, 12)
                        ProjectedFlow(mapped, 4)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { l!!.emitAll(bindings) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            else -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val event = collector as TaggedPayload
                    (source as ObservableFlag).setValue(true)
                    val handler = arg as PayloadHandler
                    val payload = event.payload
                    invoked = true
                    if (runSuspending { handler.handle(payload) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }

    // Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED when it suspends.
    private fun runSuspending(call: suspend () -> Unit): Any? = call.startCoroutineUninterceptedOrReturn(this)
}
