/*
 * Packs four untyped slots and a mode byte into one Producer, whose invoke casts the slots back to
 * the types the chosen mode expects and runs that mode's action. The modes are unrelated:
 * bottom-sheet expansion, camera factory and pipe construction, search launching, composer state
 * swapping, float animation setup, ticket search query building, enrolment and XML property
 * selection, among others. Because the slots are plain Any?, a caller must fill them in the order
 * and with the types the mode casts to, or invoke throws ClassCastException. The secondary
 * constructors fix the mode to 1 or 12 and reorder their arguments into the slots those modes
 * read.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.util.Log

import androidx.camera.core.impl.utils.executor.SequentialExecutor
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.LayoutDirection

import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketSort
import com.sydelio.core.model.VehicleId
import com.sydelio.feature.session.EnrollmentPurpose
import com.sydelio.hardware.print.CommercialReportStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * first through fourth hold case-specific arguments and mode picks the case; any mode outside 0 to
 * 16, including a negative byte, falls through to the XML branch at the end.
 */
class SwitchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Byte,
) : Producer {

    /**
     * Places sheetState first and onExpand second, then scope and controller, which is exactly the
     * slot order mode 1 casts from.
     */
    constructor(sheetState: SheetState, scope: CoroutineScope, controller: DeviceStore, onExpand: Producer) :
        this(sheetState, onExpand, scope, controller, 1)

    /**
     * Puts values, producer, initialValue and callback into the four slots read by mode 12; extra
     * is not kept in any slot.
     */
    constructor(values: Set<SheetValue>, producer: Producer, extra: Producer, initialValue: SheetValue, callback: Callback) :
        this(values, producer, initialValue, callback, 12)

    override fun invoke(): Any? {
        // Modes 2, 3, 10, 11, 12 and the else branch return the object they build or the call's
        // result; every other mode returns Unit.
        return when (mode.toInt()) {
            0 -> {
                val host = first as TabsHost
                val producer = second as Producer
                val modifier = third as Modifier
                val direction = fourth as LayoutDirection
                host.inset(producer, modifier, direction)
                Unit
            }
            1 -> {
                val sheetState = first as SheetState
                val onExpand = second as Producer
                val scope = third as CoroutineScope
                val controller = fourth as DeviceStore
                // In the Expanded state with a PartiallyExpanded anchor present, two independent
                // coroutines start, a sheet action with mode 0 and an animation on the controller;
                // in any other state a single sheet action with mode 1 starts, and its completion
                // handler gets sheetState and onExpand.
                if (sheetState.currentValue == SheetValue.Expanded &&
                    sheetState.anchorState.getAnchors().contains(SheetValue.PartiallyExpanded)
                ) {
                    // run only yields the block object, so launch receives the action itself as
                    // its coroutine body.
                    scope.launch(block = run {
                        ExpandSheetAction(sheetState, null, 0)
                    })
                    scope.launch(block = run {
                        ExpandAnimationAction(controller, null, 0)
                    })
                } else {
                    scope.launch(block = run {
                        ExpandSheetAction(sheetState, null, 1)
                    })
                        .invokeOnCompletion(ArtCallback(sheetState, onExpand, 1))
                }
                Unit
            }
            2 -> {
                val context = first as Context
                val config = second as CameraConfig
                val components = third as CameraComponents
                val converters = fourth as ColumnConverters
                // Timing starts after the trace section opens and covers reading the three
                // component values and building the adapter.
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startTime = SystemClock.elapsedRealtimeNanos()
                // The descriptor holder's value, the cache and the event source are cast to their
                // camera types before the adapter is built.
                val cameraCapabilities = components.descriptorHolder.value as CameraCapabilities
                val cameraCache = components.cache as CameraCache
                val cameraEvents = components.eventSource as CameraEventSource

                val cameraFactory = CameraFactoryAdapterImpl(context, config, cameraCapabilities, converters, cameraCache, cameraEvents)
                val handle = CameraFactoryHandle(cameraFactory)

                // Level 3 equals Log.DEBUG, so the elapsed time is computed and logged only when
                // debug logging is enabled for the tag.
                if (LogFilter.isLoggable(3, "CXCP")) {
                    val timeNs = SystemClock.elapsedRealtimeNanos() - startTime
                    // Dividing nanoseconds by 1e6 gives milliseconds, so 2,345,678 ns prints as
                    // 2.346 ms; a null locale makes String.format apply no localization.
                    Log.d("CXCP", "Created CameraFactoryAdapter in" + " " + String.format(null, "%.3f ms", *arrayOf<Any?>(timeNs / 1.0E6)))
                }
                Trace.endSection()
                handle
            }
            3 -> {
                val builder = first as CameraPipeBuilder
                val context = second as Context
                val config = third as CameraConfig
                val scheduler = fourth as CameraScheduler
                // The finally block closes the trace section even when unwrapping the context,
                // wrapping the executor or creating the pipe throws, and the pipe is returned from
                // inside the try.
                try {
                    Trace.beginSection("Create CameraPipe")
                    val startTime = SystemClock.elapsedRealtimeNanos()
                    val appContext = ContextUtils.unwrap(context)
                    val executor = config.cameraExecutor
                    // SequentialExecutor runs tasks handed to it one at a time in submission order
                    // on top of the configured camera executor.
                    val backendThread = ExecutorWrapper(SequentialExecutor(executor), 119)

                    // The pipe config combines two values taken from the builder's converters with
                    // the scheduler passed in the fourth slot.
                    val cameraPipeConfig = CameraPipeConfig(
                        builder.converters.signal,
                        builder.converters.requestStatus,
                        scheduler,
                    )
                    val cameraPipe = CameraPipeFactory.create(CameraPipeInitializer(appContext, backendThread, cameraPipeConfig))

                    if (LogFilter.isLoggable(3, "CXCP")) {
                        val timeNs = SystemClock.elapsedRealtimeNanos() - startTime
                        Log.d("CXCP", "Created CameraPipe in" + " " + String.format(null, "%.3f ms", *arrayOf<Any?>(timeNs / 1.0E6)))
                    }
                    cameraPipe
                } finally {
                    Trace.endSection()
                }
            }
            4 -> {
                val screen = first as CategoryScreen
                val searchField = second as TextFieldState
                val minPriceField = third as TextFieldState
                val maxPriceField = fourth as TextFieldState

                // All three field texts are read from snapshots taken when invoke runs, so later
                // edits do not change what this search uses.
                val searchText = searchField.snapshot().text.toString()
                val minPriceText = minPriceField.snapshot().text.toString()
                val maxPriceText = maxPriceField.snapshot().text.toString()

                val state = screen.state
                // A new search starts only when the current state is enabled and not loading.
                if (!(state.value as SearchUiState).isLoading && (state.value as SearchUiState).isEnabled) {
                    val mutableState = screen.mutableState
                    var current: SearchUiState
                    var updated: SearchUiState
                    // Compare-and-set retry loop: it rereads the value and applies copy(true)
                    // again until no other writer changed the state in between, so a concurrent
                    // update is never overwritten.
                    do {
                        current = mutableState.value as SearchUiState
                        updated = current.copy(true)
                    } while (!mutableState.compareAndSet(current, updated))

                    // The price bounds are handed to the search as raw strings, unparsed, together
                    // with the search text and the screen.
                    screen.scopeOf().launch(block = run {
                        SearchExecutor(searchText, screen, minPriceText, maxPriceText, null, 4)
                    })
                }
                Unit
            }
            5 -> {
                val callback = first as ComposableLambda
                val startDate = second as ObservableValue<LocalDate?>
                val endDate = third as ObservableValue<LocalDate?>
                val reportStyle = fourth as ObservableValue<CommercialReportStyle?>
                // The three observables are read at call time and forwarded as they are, each
                // possibly null.
                callback.invoke(startDate.value, endDate.value, reportStyle.value)
                Unit
            }
            6 -> {
                val index = first as Int?
                val scope = second as CoroutineScope
                val selection = third as ObservableValue<Any?>
                val controller = fourth as IntegerController
                // The selection is cleared before the coroutine starts, so it is already null
                // while the controller work for index runs; index itself may be null.
                selection.value = null
                scope.launch(block = run {
                    CoroutineBlock(controller, index, null, 20)
                })
                Unit
            }
            7 -> {
                val composer = first as Composer
                val pendingApply = second as PendingApply
                val slotReader = third as SlotReader
                val reference = fourth as OwnerRef
                // Swap in the given state for the call, then restore the previous state.
                val guard = composer.applyGuard
                // The nested try/finally blocks restore each replaced field in reverse order, so
                // even if recomposeScope throws, isActive, the slot reader, both stacks and
                // pendingApply all return to their previous values.
                val previousApply = guard.pendingApply
                try {
                    guard.pendingApply = pendingApply
                    val previousSlotReader = composer.slotReader
                    val previousIntStack = composer.intStack
                    val previousObjStack = composer.objStack
                    // Both stacks are nulled, so the nested recomposition starts without the outer
                    // composition's int and object stacks.
                    composer.intStack = null
                    composer.objStack = null
                    try {
                        composer.slotReader = slotReader
                        val previousActive = guard.isActive
                        try {
                            // isActive is forced false only for the recomposeScope call and then
                            // set back to its saved value, whether that was true or false.
                            guard.isActive = false
                            composer.recomposeScope(reference.owner, reference.group, reference.data, true)
                        } finally {
                            guard.isActive = previousActive
                        }
                    } finally {
                        composer.slotReader = previousSlotReader
                        composer.intStack = previousIntStack
                        composer.objStack = previousObjStack
                    }
                } finally {
                    guard.pendingApply = previousApply
                }
                Unit
            }
            8 -> {
                val initialValue = first as Float
                val holder = second as FloatStateHolder
                val targetValue = third as Float
                val animationScope = fourth as AnimationScope
                // Float.equals compares like boxed floats, so NaN equals NaN while 0.0 and -0.0
                // differ; a new animation is built only when the initial or target value changed,
                // so repeating the same pair does nothing.
                if (!initialValue.equals(holder.initialValue) || !targetValue.equals(holder.targetValue)) {
                    holder.initialValue = initialValue
                    holder.targetValue = targetValue
                    holder.animation = FloatAnimationCoroutine(animationScope, ComposableLambdas.drawScope, initialValue, targetValue, null)
                    // After the animation is replaced, the owner's running flag is raised and the
                    // holder's flags are reset to not started and finished.
                    holder.owner.runningState.value = true
                    holder.started = false
                    holder.finished = true
                }
                Unit
            }
            9 -> {
                val scope = first as CoroutineScope
                val store = second as DeviceStore
                val firstSlot = third as DeviceSlot
                val secondSlot = fourth as DeviceSlot
                // Saving both slots happens in a launched coroutine, so invoke returns before the
                // store is written.
                scope.launch(block = run {
                    SaveTiersBlock(store, firstSlot, secondSlot, null, 4)
                })
                Unit
            }
            10 -> {
                val host = first as TaskHost
                val accountId = second as Uuid
                val locationId = third as Uuid?
                val arguments = fourth as TicketSearchArguments
                val db = host.api
                val converters = ColumnConverters(20)
                // Text is trimmed and split on runs of whitespace with empty pieces dropped, so "
                // red  bolt " gives [red, bolt] and blank text gives no terms.
                val searchArgs = arguments.text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
                // Sorting by total needs the computed total column, so both total sorts set
                // needsTotal at the start; the total bounds below also turn it on.
                var needsTotal = (arguments.sortBy == TicketSort.TOTAL_HIGHEST ||
                    arguments.sortBy == TicketSort.TOTAL_LOWEST)

                val whereClauses = mutableListOf<String>()

                // One identical seven-placeholder OR clause is added per term, and the clauses are
                // joined with AND, so with [red, bolt] a ticket must match both terms, each in any
                // of the seven columns; term values never enter the SQL text.
                searchArgs.forEach { _ ->
                    val clause = "(ticket.description LIKE ? ESCAPE '\\'\n" +
                        "                    OR ticket.serial_number = ?\n" +
                        "                    OR ticket.tentative_serial_number = ?\n" +
                        "                    OR customer.given_names LIKE ? ESCAPE '\\'\n" +
                        "                    OR customer.family_name LIKE ? ESCAPE '\\'\n" +
                        "                    OR commodity.name LIKE ? ESCAPE '\\'\n" +
                        "                    OR commodity.button_name LIKE ? ESCAPE '\\'\n" +
                        "                    )"
                    whereClauses.add(clause)
                }

                // Each non-null filter adds one condition with a single placeholder, in a fixed
                // order after the term clauses; the total bounds use the computed alias and
                // therefore force needsTotal.
                if (arguments.status != null) whereClauses.add("ticket.status = ?")
                if (arguments.minTicketAmount != null) {
                    whereClauses.add("total >= ?")
                    needsTotal = true
                }
                if (arguments.maxTicketAmount != null) {
                    whereClauses.add("total <= ?")
                    needsTotal = true
                }
                if (arguments.startDate != null) whereClauses.add("ticket.created_at >= ?")
                // The start date bound is inclusive and the end date bound is exclusive.
                if (arguments.endDate != null) whereClauses.add("ticket.created_at < ?")
                if (arguments.commodityId != null) whereClauses.add("item.commodity_id = ?")
                if (arguments.categoryId != null) whereClauses.add("commodity.category_id = ?")
                // COALESCE counts a missing gross or tare as 0, so an item with no weights
                // compares as 0 gross and 0 net.
                if (arguments.minGross != null) whereClauses.add("COALESCE(item.gross, 0) >= ?")
                if (arguments.maxGross != null) whereClauses.add("COALESCE(item.gross, 0) <= ?")
                if (arguments.minNet != null) whereClauses.add("COALESCE(item.gross, 0) - COALESCE(item.tare, 0) >= ?")
                if (arguments.maxNet != null) whereClauses.add("COALESCE(item.gross,0) - COALESCE(item.tare,0) <= ?")
                if (arguments.minAmount != null) whereClauses.add("item.amount >= ?")
                if (arguments.maxAmount != null) whereClauses.add("item.amount <= ?")
                // The location condition is added only when locationId is given; otherwise tickets
                // from every location of the account can match.
                if (locationId != null) whereClauses.add("ticket.location_id = ?")

                // The account condition always comes first: with no other clauses the text is
                // "WHERE ticket.account_id = ?", and with one term plus a status it becomes "WHERE
                // ticket.account_id = ? AND (term clause) AND ticket.status = ?".
                val filterSubQuery = "WHERE ticket.account_id = ?" +
                    (if (whereClauses.isEmpty()) "" else " AND " + whereClauses.joinToString(" AND "))

                // The total is a correlated subquery that sums the ticket's item amounts, giving 0
                // for a ticket with no items, and it is selected only when a sort or filter refers
                // to it.
                val totalSubQuery = if (needsTotal) {
                    ", COALESCE((\n    SELECT SUM(item.amount)\n    FROM item\n    WHERE item.ticket_id = ticket.id\n), 0) AS total"
                } else {
                    ""
                }

                // Every ordering ends with ticket.id as a tie-breaker, so rows with equal keys
                // keep a fixed order; equal totals fall back to newest first in both total sorts.
                val finalOrdering = when (arguments.sortBy) {
                    TicketSort.DATE_NEWEST -> "ticket.created_at DESC, ticket.id DESC"
                    TicketSort.DATE_OLDEST -> "ticket.created_at ASC, ticket.id ASC"
                    TicketSort.TOTAL_HIGHEST -> "total DESC, ticket.created_at DESC, ticket.id DESC"
                    TicketSort.TOTAL_LOWEST -> "total ASC, ticket.created_at DESC, ticket.id DESC"
                }

                // DISTINCT is needed because the item and customer LEFT JOINs can repeat a ticket
                // once per matching item or customer row.
                val rawQueryString = "\n            SELECT DISTINCT\n                ticket.*\n                " +
                    totalSubQuery +
                    "\n            FROM ticket\n            LEFT JOIN item ON item.ticket_id = ticket.id\n            LEFT JOIN customer ON (ticket.driver_id = customer.id OR ticket.vendor_id = customer.id)\n            LEFT JOIN commodity ON commodity.id = item.commodity_id\n            " +
                    filterSubQuery +
                    "\n            ORDER BY " + finalOrdering + "\n            "

                // trimIndent removes the common leading indentation and the blank first and last
                // lines from the assembled SQL.
                val finalQueryString = rawQueryString.trimIndent()

                val pagingSource = TicketQueryPagingSource(
                    accountId,
                    searchArgs,
                    arguments,
                    locationId,
                    converters,
                )

                val cursorQuery = EventHandler(finalQueryString, pagingSource)

                val ticketDao = db as TicketDaoImpl
                // The seven table names are passed alongside the query to the observation; besides
                // the four tables the SQL joins, they include picture, vehicle and price_list.
                QueryFlows.observe(
                    ticketDao.database,
                    arrayOf(
                        "commodity", "picture", "ticket", "item",
                        "customer", "vehicle", "price_list"
                    ),
                    EventHandler(finalQueryString, DispatchingLambda(cursorQuery, 13)),
                    TicketQueryObserver(ticketDao, null, 4),
                )
            }
            11 -> {
                val host = first as EnrollmentHost
                val account = second as AccountController
                val identifier = third as String
                val purpose = fourth as EnrollmentPurpose
                // The backend is built from the host's network provider and its two lazies, and
                // the enrolment call's result becomes invoke's return value.
                val backend = EnrollmentProviders.create(host.networkProvider, host.profileLazy, host.networkLazy)
                val service = EnrollmentService.from(backend).instance as EnrollmentService
                service.enroll(account, identifier, purpose)
            }
            12 -> {
                val values = first as Set<SheetValue>
                val producer = second as Producer
                val initialValue = third as SheetValue
                val callback = fourth as Callback
                // Builds and returns a new SheetState; this is the mode the second secondary
                // constructor selects.
                SheetState(values, producer, initialValue, callback)
            }
            13 -> {
                val mapper = first as Callback
                val consumer = second as Callback
                val textState = third as ObservableValue<*>
                val visibleState = fourth as ObservableValue<Boolean>
                // The mapper gets the plain text of the edit value; a null result calls nothing
                // and leaves the dialog visible, while a non-null result is passed on and hides
                // it.
                val result = mapper.invoke((textState.value as EditableValue).annotated.text)
                if (result != null) {
                    consumer.invoke(result)
                    visibleState.value = false
                }
                Unit
            }
            14 -> {
                val vehicle = first as VehicleEntity?
                val onVehicle = second as Callback
                val onCustomers = third as Callback
                val ticket = fourth as Ticket?
                if (vehicle != null) {
                    onVehicle.invoke(vehicle.id)
                } else {
                    // Without a vehicle, the driver's and vendor's customer IDs are collected and
                    // whichever is missing is skipped; a null ticket still calls the callback,
                    // with an empty list.
                    val driverCustomerId = ticket?.driver?.customerId?.let { CustomerId(it) }
                    val vendorCustomerId = ticket?.vendor?.customerId?.let { CustomerId(it) }
                    val ids = listOfNotNull(driverCustomerId, vendorCustomerId)
                    onCustomers.invoke(ids)
                }
                Unit
            }
            15 -> {
                val scope = first as CoroutineScope
                val dialogVisible = second as ObservableValue<Boolean>
                val repository = third as SettingsRepository
                val key = fourth as String
                // The dialog is hidden immediately, before the removal for key has run.
                dialogVisible.value = false
                scope.launch(block = run {
                    RemoveBlock(repository, key, null, 8)
                })
                Unit
            }
            16 -> {
                val modifier = first as LayoutModifier
                val producer = second as Producer
                val flagState = third as SecureFlagState
                val direction = fourth as LayoutDirection
                modifier.applyLayout(producer, flagState, direction)
                Unit
            }
            else -> {
                val owner = first as SerializerOwner
                val property = second as XmlPropertyInfo
                val otherProperty = third as XmlPropertyInfo?
                val context = fourth as XmlContext
                // Hands both properties and the context's qualified name and kind to the
                // descriptor's policy and returns its choice; otherProperty may be null.
                owner.descriptor.policy.select(property, otherProperty, context.getQName(), context.kind)
            }
        }
    }
}
