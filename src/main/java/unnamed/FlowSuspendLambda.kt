/*
 * A suspend lambda of two arguments plus a continuation, whose behaviour is picked by a byte case
 * index. Each call to invoke builds a new instance that carries over the captured source, and
 * sometimes the current arg. It stores the call's arguments in the collector and arg fields and
 * runs invokeSuspend at once. Only case 6 has a body here: it logs the PackageFilters, builds a
 * SQL query with one placeholder per status, wraps Room's createFlow result in MappedFlow, and
 * emits every value into the collector. Any other index throws from invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.room3.coroutines.createFlow
import co.touchlab.kermit.Severity
import com.sydelio.feature.inventory.PackageFilters
import com.sydelio.core.model.DeviceId
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.PackageStatus
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.data.repository.UploadLane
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
    /**
     * In case 6 this marks that emitAll has already started, so a resumed invokeSuspend only
     * checks the result instead of rebuilding the query; case 11 stores its Boolean first argument
     * here instead.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Holds what the body emits into, taken from p1 in most cases but from p2 in case 11 and the
     * default branch; case 6 clears it before it can suspend.
     */
    @JvmField
    var `collector`: Any? = null

    /**
     * Fixed at construction; it picks both how invoke copies the arguments and which body
     * invokeSuspend runs.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * Either copied from the instance invoke was called on (cases 0, 11 and the default) or set
     * from p2; in case 6 it holds the PackageFilters.
     */
    @JvmField
    var `arg`: Any? = null

    /**
     * Shared unchanged by every copy made through invoke; case 6 casts it to InventoryViewModel.
     */
    @JvmField
    val source: Any?

    constructor(source: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.source = source
    }

    /**
     * This and the preceding constructor both leave arg null and differ only in parameter order;
     * each passes arity 3 to SuspendLambda to match Function3.
     */
    constructor(completion: Continuation<Any?>?, source: Any?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.source = source
    }

    /**
     * Used where invoke keeps the current arg in the new copy.
     */
    constructor(arg: Any?, source: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(3, completion) {
        this.caseIndex = caseIndex
        this.`arg` = arg
        this.source = source
    }

    /**
     * p1 and p2 are the lambda's arguments and p3 is the continuation; a new instance per call
     * gives each run its own fields, and its body runs until it finishes or returns
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0.toByte() -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            0
        ).apply {
            // Case 0 keeps the existing arg and ignores p2.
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
            // The cast throws ClassCastException if p2 is not an Array.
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

        // These eight indexes, case 6 among them, take the collector from p1 and arg from p2
        // without a cast.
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
            this.`arg` = p2 as Throwable
        }.invokeSuspend(Result.success(Unit))

        11.toByte() -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            11
        ).apply {
            // Case 11 swaps roles, so p1 must be a Boolean and p2 becomes the collector.
            this.`invoked` = p1 as Boolean
            this.`collector` = p2
        }.invokeSuspend(Result.success(Unit))

        else -> FlowSuspendLambda(
            arg,
            source,
            (p3 as Continuation<Any?>?),
            14
        ).apply {
            // Every unlisted index, 14 included, builds a case-14 copy that keeps arg, takes p2 as
            // collector and drops p1.
            this.`collector` = p2
        }.invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs first from invoke and again when a suspended emitAll resumes this continuation; it
     * returns COROUTINE_SUSPENDED or Unit.
     */
    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        return when (caseIndex) {
            6.toByte() -> {
                val model = source as InventoryViewModel
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                // On resumption only the failure check remains, so an exception from the collected
                // flow is rethrown here.
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val filters = `body` as PackageFilters
                    val logger = model.logger
                    val tag = logger.tag
                    val severity = Severity.Debug
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "generating packages with filters: $filters", null)
                    }
                    val store = model.packageUseCase
                    val accountId = model.dispatcher
                    // An empty selection means every PackageStatus, which also keeps the IN list
                    // from being empty, because an empty IN () is invalid SQL.
                    val statuses = filters.selections.ifEmpty { PackageStatus.entries.toSet() }
                    val categoryId = filters.category
                    val commodityId = filters.commodity
                    val dao = store.database
                    // One placeholder per status in the IN list.
                    val builder = StringBuilder("\n            SELECT package.*\n            FROM package\n            LEFT JOIN commodity ON commodity_id = commodity.id\n            WHERE\n                package.account_id = ?\n                AND package.status IN (")
                    val size = statuses.size
                    // Appends size placeholders; size is passed to the callable with statuses so
                    // the binding count matches.
                    SqlPlaceholders.append(size, builder)
                    builder.append(")")
                    builder.append("\n")
                    builder.append("                AND (")
                    // Each optional filter uses two placeholders, so a null category or commodity
                    // makes its condition true and the filter is skipped; each id needs binding
                    // twice.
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
                    builder.append("            ORDER BY package.created_at DESC")
                    builder.append("\n")
                    builder.append("        ")
                    val sql = builder.toString()
                    // Room re-runs the query and emits again when any of the three listed tables
                    // changes; true asks for the query to run in a transaction.
                    val packages = createFlow(
                        dao.database,
                        true,
                        arrayOf("commodity", "picture", "package"),
                        PackageQueryCallable(sql, dao, accountId, statuses, size, categoryId, commodityId, null)
                    )
                    val mapped = MappedFlow(packages, 20)
                    // The fields are cleared and invoked is set before emitAll, because on
                    // resumption invokeSuspend must take the invoked branch; clearing also drops
                    // the references while suspended.
                    collector = null
                    arg = null
                    invoked = true
                    // A suspended emitAll passes the marker up to the caller; otherwise control
                    // falls through to Unit.
                    if (runSuspending { `data`!!.emitAll(mapped) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            // The other cases are in FlowSuspendLambdaUnbuilt.kt (out of the build): nothing in the build makes them.
            else -> throw UnsupportedOperationException("FlowSuspendLambda kind $caseIndex is in FlowSuspendLambdaUnbuilt.kt, which is not in the build")
        }
    }

    // Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED when it suspends.
    private fun runSuspending(call: suspend () -> Unit): Any? = call.startCoroutineUninterceptedOrReturn(this)
}
