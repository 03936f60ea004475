/*
 * Runs one of four coroutine bodies, chosen by variant. Variant 0 launches three observer jobs on
 * a CoroutineScope, variant 1 clears tentative_serial_number on one ticket row, variant 2 requests
 * one of two targets depending on a flag, and variant 3 reads one vehicle row into a
 * VehicleEntity. The general constructor stores two arguments in text and ticketIds, and the
 * second constructor fixes variant 2 with its two targets and flag. create copies these into a new
 * instance bound to the receiver, and invoke runs it at once. No body has a resume point, so each
 * runs straight through in one invokeSuspend call.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.TicketId
import com.sydelio.core.model.VehicleId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Coroutine body shared by several database and UI tasks; [variant] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class VehicleQueryCoroutine : WrappedSuspend, Function2<Any?, Any?, Any?> {
    val variant: Byte
    var value: Any? = null
    /**
     * Its type depends on variant: observed source, ticket repository, vehicle store, or the
     * second RequestTarget.
     */
    val text: Any?
    val ticketIds: Any?

    constructor(text: Any?, ticketIds: Any?, completion: CoroutineContinuation?, variant: Byte) : super(2, completion) {
        // The variant is taken as given, so create passes 0, 1 or 3 explicitly.
        this.variant = variant
        this.text = text
        this.ticketIds = ticketIds
    }

    /**
     * Variant 2 keeps its first target in value instead of a receiver.
     */
    constructor(
        first: RequestTarget,
        second: RequestTarget,
        flag: MutableValue,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 2
        value = first
        text = second
        ticketIds = flag
    }

    override fun create(receiver: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (variant.toInt()) {
            0 -> {
                val copy = VehicleQueryCoroutine(text as ObservedSource, ticketIds as ObservedTarget, completion, 0)
                copy.value = receiver
                return copy
            }
            1 -> {
                val copy = VehicleQueryCoroutine(text as TicketRepository, ticketIds as UuidValue, completion, 1)
                copy.value = receiver
                return copy
            }
            // The receiver is dropped: value already holds the first target, and the variant 2
            // body reads no scope.
            2 -> return VehicleQueryCoroutine(
                value as RequestTarget,
                text as RequestTarget,
                ticketIds as MutableValue,
                completion,
            )
            else -> {
                val copy = VehicleQueryCoroutine(text as VehicleStore, ticketIds as UuidValue, completion, 3)
                copy.value = receiver
                return copy
            }
        }
    }

    /**
     * Variants 1 and 2 discard the body's result and return Unit; variants 0 and 3 return it,
     * which is the last launched Job or the vehicle row (null if none).
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> (create(receiver as CoroutineScope, completion as CoroutineContinuation) as VehicleQueryCoroutine)
                .invokeSuspend(unit)
            1 -> {
                (create(receiver as DbConnection, completion as CoroutineContinuation) as VehicleQueryCoroutine)
                    .invokeSuspend(unit)
                unit
            }
            2 -> {
                (create(receiver as CoroutineScope, completion as CoroutineContinuation) as VehicleQueryCoroutine)
                    .invokeSuspend(unit)
                unit
            }
            else -> (create(receiver as DbConnection, completion as CoroutineContinuation) as VehicleQueryCoroutine)
                .invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = value as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val source = text as ObservedSource
                val target = ticketIds as ObservedTarget
                // Three undispatched launches, each running until its first suspension before the
                // next starts: two ObserverLambda jobs from source to target, with 1 and 2, then
                // one from target to source whose Job is returned.
                scope.launch(
                    start = start,
                    block = ObserverLambda(source, target, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = start,
                    block = ObserverLambda(source, target, null, 2) as suspend CoroutineScope.() -> Unit,
                )
                return scope.launch(
                    start = start,
                    block = ObserverLambda(target, source, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            1 -> {
                val connection = value as DbConnection
                ResultChecks.throwOnFailure(result)
                // The statement is closed in finally even if binding or step throws.
                val ps = connection.prepare("UPDATE ticket SET tentative_serial_number = NULL WHERE id = ?")
                try {
                    val v = IdConverters.idToString(TicketId(ticketIds as UuidValue))
                    // A null string from idToString binds SQL NULL, and `id = NULL` matches no
                    // row, so nothing is updated.
                    if (v == null) {
                        ps.bindNull(1)
                    } else {
                        ps.bindText(1, v)
                    }
                    ps.step()
                } finally {
                    ps.close()
                }
                return unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val flag = ticketIds as MutableValue
                // With the flag false the first run requests value and sets the flag to true;
                // every later run sharing that flag requests text instead.
                if (!(flag.value as Boolean)) {
                    RequestTarget.request(value as RequestTarget)
                    flag.value = true
                } else {
                    RequestTarget.request(text as RequestTarget)
                }
                return unit
            }
            else -> {
                val connection = value as DbConnection
                ResultChecks.throwOnFailure(result)
                // row stays null when no vehicle has the id, so the caller gets null instead of an
                // exception.
                var row: Any? = null
                val ps = connection.prepare("SELECT * FROM vehicle WHERE id = ?")
                try {
                    val v = IdConverters.idToString(VehicleId(ticketIds as UuidValue))
                    if (v == null) {
                        ps.bindNull(1)
                    } else {
                        ps.bindText(1, v)
                    }

                    // Column indexes are resolved once, before the row is read; note that notes
                    // comes from the description column.
                    val id = StatementColumns.columnIndexOrThrow(ps, "id")
                    val accountId = StatementColumns.columnIndexOrThrow(ps, "account_id")
                    val customerId = StatementColumns.columnIndexOrThrow(ps, "customer_id")
                    val plateNumber = StatementColumns.columnIndexOrThrow(ps, "plate_number")
                    val plateState = StatementColumns.columnIndexOrThrow(ps, "plate_state")
                    val make = StatementColumns.columnIndexOrThrow(ps, "make")
                    val model = StatementColumns.columnIndexOrThrow(ps, "model")
                    val color = StatementColumns.columnIndexOrThrow(ps, "color")
                    val year = StatementColumns.columnIndexOrThrow(ps, "year")
                    val vin = StatementColumns.columnIndexOrThrow(ps, "vin")
                    val notes = StatementColumns.columnIndexOrThrow(ps, "description")
                    // Only the first matching row is read; any further rows are ignored.
                    if (ps.step()) {
                        // id, account_id and customer_id must become a Uuid: a NULL column, or
                        // text that stringToUuid maps to null, throws IllegalStateException.
                        val rawId = IdConverters.stringToUuid(if (ps.isNull(id)) null else ps.getText(id))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val vehicleId = VehicleId(rawId)
                        val rawAccountId = IdConverters.stringToUuid(if (ps.isNull(accountId)) null else ps.getText(accountId))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val account = AccountId(rawAccountId)
                        val rawCustomerId = IdConverters.stringToUuid(if (ps.isNull(customerId)) null else ps.getText(customerId))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val customer = CustomerId(rawCustomerId)
                        val plateNumberValue = if (ps.isNull(plateNumber)) null else ps.getText(plateNumber)
                        val plateStateValue = if (ps.isNull(plateState)) null else ps.getText(plateState)
                        val makeValue = if (ps.isNull(make)) null else ps.getText(make)
                        val modelValue = if (ps.isNull(model)) null else ps.getText(model)
                        val colorValue = if (ps.isNull(color)) null else ps.getText(color)
                        // year is read as a Long and narrowed with toInt; NULL stays null.
                        val yearValue: Int? = if (ps.isNull(year)) null else ps.getLong(year).toInt()
                        val vinValue = if (ps.isNull(vin)) null else ps.getText(vin)
                        val notesValue = if (ps.isNull(notes)) null else ps.getText(notes)
                        // VehicleEntity takes vin and notes before year, an order that differs
                        // from the column lookups above.
                        row = VehicleEntity(
                            vehicleId,
                            account,
                            customer,
                            plateNumberValue,
                            plateStateValue,
                            makeValue,
                            modelValue,
                            colorValue,
                            vinValue,
                            notesValue,
                            yearValue,
                        )
                    }
                } finally {
                    ps.close()
                }
                return row
            }
        }
    }
}
