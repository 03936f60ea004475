/*
 * Packs thirty suspend bodies into one two-argument suspend lambda class, and the kind byte picks
 * which body runs. The bodies cover SQL reads and deletes mapped to entities, preference and
 * key-value writes, compare-and-set edits of state flows, a BLE descriptor write, PDF export,
 * image crop-and-save, deep-link navigation and launches of child coroutines. invoke casts its
 * first argument, asks create for a fresh instance and runs that instance's invokeSuspend with
 * Unit as the resume result. create copies first and second unchanged and either keeps the
 * captured input or stores the call's argument in it, so each body reads its argument only through
 * input. State that outlives one call lives only in captured objects, such as the flag used by
 * kind 25 or the reference used by kind 7.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.util.Log

import androidx.camera.viewfinder.core.ImplementationMode

import co.touchlab.kermit.Severity

import com.norlenex.kable.logs.Logging.Level
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.BuyerId
import com.sydelio.core.model.CarrierId
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.IpCameraId
import com.sydelio.core.model.PackageId
import com.sydelio.ui.navigation.CameraReturnValue
import com.sydelio.ui.navigation.Route

import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.logging.LogLevel

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * Suspend lambda shared by many call sites: [kind] selects the body that runs,
 * [input] is the lambda's argument (or a captured value), [first] and [second] are captured values.
 */
class CoroutineTask2 : SuspendLambdaBase, TwoArgCallable {
    /**
     * Selects the branch in create, invoke and invokeSuspend. create has explicit cases for 0 to
     * 28, and any other value, negative ones included, falls to its else branch, which builds the
     * copy with kind 29.
     */
    @JvmField
    val kind: Byte

    /**
     * Mutable because create assigns the call's argument here after construction for most kinds.
     * For kinds 0, 2, 4, 9, 14, 17, 22, 24, 26 and 27 it instead holds a value captured at
     * construction, and the argument passed to invoke is dropped.
     */
    @JvmField
    var input: Any? = null

    /**
     * Captured value the body casts to the type its kind needs; create passes it through unchanged
     * to every copy, so each run of the same lambda sees the same object.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        // input stays null here until create assigns the call's argument to it; a body that reads
        // input before that would fail its non-null cast.
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Used when input is a captured value rather than the lambda's argument, so create can rebuild
     * the instance without touching the call's argument.
     */
    constructor(input: Any?, first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.input = input
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind 4. Unlike the other constructors, completion comes second and the descriptor
     * third, which is why create's kind 4 branch passes its arguments in a different order.
     */
    constructor(
        connection: GattConnection?,
        completion: CoroutineContinuation?,
        descriptor: BluetoothGattDescriptor?,
        value: ByteArray?,
    ) : super(2, completion) {
        kind = 4
        input = connection
        first = descriptor
        second = value
    }

    /**
     * Body of kind 18. The connection comes from the call's argument via input, and the entity id
     * comes from second; first is not read here. The query lists pictures stored under the path
     * "vehicles" for one entity, sorted by label. A null id binds SQL NULL, and because "= NULL"
     * never compares true in SQL, the result is then an empty list.
     */
    private fun loadPictures(result: Any?): Any? {
        val connection = input as SqlConnection
        ResultChecks.throwOnFailure(result)
        val statement = connection.prepare("SELECT * FROM picture WHERE entity_id = ? AND entity_path = ? ORDER BY label")
        // try/finally closes the statement even when a row fails to map and the
        // IllegalStateException below propagates.
        return try {
            val entityId = second as UuidValue?
            val entityIdText: String? = entityId?.toString()
            if (entityIdText == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, entityIdText)
            }
            statement.bindText(2, "vehicles")
            // Indexes are looked up once by column name, because SELECT * fixes no column order;
            // the row loop then reads each column by index.
            val accountIdIndex = ColumnLookup.columnIndexOrThrow(statement, "account_id")
            val entityIdIndex = ColumnLookup.columnIndexOrThrow(statement, "entity_id")
            val labelIndex = ColumnLookup.columnIndexOrThrow(statement, "label")
            val entityPathIndex = ColumnLookup.columnIndexOrThrow(statement, "entity_path")
            val modifiedAtIndex = ColumnLookup.columnIndexOrThrow(statement, "modified_at")
            val localPathIndex = ColumnLookup.columnIndexOrThrow(statement, "local_path")
            val list = ArrayList<PictureEntity>()
            // Each step moves to the next row, and the loop ends when step reports no more rows;
            // zero rows yields an empty list.
            while (statement.step()) {
                // account_id and entity_id are required: a NULL column reaches toUuid as null, and
                // a null result aborts the whole query rather than skipping the row.
                val accountUuid = DbConverters.toUuid(if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val accountId = AccountId(accountUuid)
                val entityUuid = DbConverters.toUuid(if (statement.isNull(entityIdIndex)) null else statement.getText(entityIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val label = statement.getText(labelIndex)
                val entityPath = statement.getText(entityPathIndex)
                val modifiedAt = DbConverters.toInstant(if (statement.isNull(modifiedAtIndex)) null else statement.getText(modifiedAtIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                // local_path may be absent, so NULL passes through as a null path instead of
                // failing.
                val localPath = if (statement.isNull(localPathIndex)) null else statement.getText(localPathIndex)
                // The entity takes the label before the entity id, which is not the order the
                // columns are read in; keep the argument order when columns are added.
                list.add(PictureEntity(accountId, label, entityUuid, entityPath, localPath, modifiedAt))
            }
            list
        } finally {
            statement.close()
        }
    }

    /**
     * Body of kind 23. It closes the held resource and turns any Throwable from close into a
     * FailureResult value instead of letting it propagate. The failure is then attached to the
     * captured cancellation cause, and the method returns Unit whether or not close failed.
     */
    private fun closeDiscoveryChannel(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        ResultChecks.throwOnFailure(result)
        val holder = first as ClosableHolder
        // Catching Throwable here means a failing close never escapes this body, and the only
        // trace of it is the suppressed entry added below.
        val outcome: Any? = try {
            holder.resource.close()
            unit
        } catch (e: Throwable) {
            FailureResult(e)
        }
        val cause = second as CancellationException?
        val error = ResultUtils.exceptionOrNull(outcome)
        if (error != null) {
            // Keep the close failure attached to the cancellation cause
            ErrorChains.addSuppressed(cause, error)
        }
        // Unit is returned even when close failed, so callers cannot tell the two outcomes apart
        // from the return value.
        return unit
    }

    /**
     * Body of kind 24. It takes the first queued event from the captured list; with an empty list
     * the event is null. Only when that event equals QueuedEvent.TRIGGER does it run the captured
     * callback and then strip every equal entry from the view model's events flow.
     */
    private fun removeMatchingState(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val event = CollectionUtils.firstOrNull(input as List<*>?) as QueuedEvent?
        if (ObjectChecks.areEqual(event, QueuedEvent.TRIGGER)) {
            (first as Function0<Any?>).invoke()
            val viewModel = second as EventQueueViewModel
            @Suppress("UNCHECKED_CAST")
            val events = viewModel.events as MutableStateFlow<Any?>
            var current: Any?
            var remaining: ArrayList<Any?>
            // Compare-and-set loop: each pass rebuilds the filtered list from a fresh snapshot and
            // retries if another writer changed the flow in between. For example, [TRIGGER, A,
            // TRIGGER] becomes [A]. The callback above runs once, outside the loop, so retries
            // never repeat it.
            do {
                current = events.value
                remaining = ArrayList()
                // The flow's value must be a List, because a different value type fails this cast.
                for (item in current as List<*>) {
                    if (!ObjectChecks.areEqual(item as QueuedEvent?, event)) {
                        remaining.add(item)
                    }
                }
            } while (!events.compareAndSet(current, remaining))
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of kind 25, run for each scale event passed in through input. An error event sends a
     * text snackbar with the event's message, and a disconnect event sends the disconnect string
     * resource. Any other event type, including null, sends nothing.
     */
    private fun reportScaleError(result: Any?): Any? {
        val sink = (first as ScaleViewModel).eventSink
        val event = input as ScaleEvent?
        ResultChecks.throwOnFailure(result)
        if (event is ScaleErrorEvent) {
            sink.send(SnackbarMessages.text("Scale error: " + event.message, null, null, 14))
        } else if (event is ScaleDisconnectedEvent) {
            // create copies the same flag object into every new instance, so once one disconnect
            // sets it, no later disconnect handled by this lambda sends the message again.
            val shown = second as BooleanFlag
            // The disconnect message is shown only once
            if (!shown.element) {
                shown.element = true
                sink.send(SnackbarMessages.resource(StringResources.scaleDisconnected.value as StringResource, null, null, 14))
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Body of kind 26. When the selected key changes from a non-null previous key, the previous
     * entry is marked for removal. The entry is dropped from the store right away only if its
     * refCount is 0 or below. For example, with previous "a" and new "b", an entry with refCount 0
     * is removed, while one with refCount 2 stays with removalPending set.
     */
    private fun replaceSelectedKey(result: Any?): Any? {
        val key = input as String?
        ResultChecks.throwOnFailure(result)
        val selected = second as StateHolder
        // Selecting the same key again, or selecting when nothing was selected before, skips the
        // removal step entirely.
        val previous = selected.value as String?
        if (previous != null && previous != key) {
            val store = (first as EntryStoreOwner).store()
            val entry = store.entries.lookup(previous) as StoreEntry?
            if (entry != null) {
                entry.removalPending = true
                if (entry.refCount <= 0) {
                    store.remove(previous)
                }
            }
        }
        // The new key is stored on every path, including null, which clears the selection.
        selected.value = key
        return UnitValue.INSTANCE
    }

    /**
     * Body of kind 27: it writes the captured string pair, key in first and value in second, into
     * the store held by input; either may be null and is passed on as is.
     */
    private fun saveSetting(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        ((input as ValueHolder).value as KeyValueStore).putString(first as String?, second as String?)
        return UnitValue.INSTANCE
    }

    /**
     * Body of kind 28. It reads every sync row for one account, with the connection coming from
     * input and the account id from second. second is cast to a non-null type, so a null id throws
     * a NullPointerException before the id is bound.
     */
    private fun loadSyncStates(result: Any?): Any? {
        val connection = input as SqlConnection
        ResultChecks.throwOnFailure(result)
        val statement = connection.prepare("SELECT * FROM sync WHERE account_id = ?")
        return try {
            val accountIdText = DbConverters.idToString(AccountId(second as UuidValue))
            if (accountIdText == null) {
                statement.bindNull(1)
            } else {
                statement.bindText(1, accountIdText)
            }
            // Four columns are looked up by name. timestamp and account_id are required and abort
            // the query when NULL, while table_name and last_id are read without a null check.
            val tableNameIndex = ColumnLookup.columnIndexOrThrow(statement, "table_name")
            val accountIdIndex = ColumnLookup.columnIndexOrThrow(statement, "account_id")
            val timestampIndex = ColumnLookup.columnIndexOrThrow(statement, "timestamp")
            val lastIdIndex = ColumnLookup.columnIndexOrThrow(statement, "last_id")
            val list = ArrayList<SyncEntity>()
            while (statement.step()) {
                val tableName = statement.getText(tableNameIndex)
                val accountUuid = DbConverters.toUuid(if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                val accountId = AccountId(accountUuid)
                val timestamp = DbConverters.toInstant(if (statement.isNull(timestampIndex)) null else statement.getText(timestampIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                val lastId = statement.getText(lastIdIndex)
                list.add(SyncEntity(tableName, accountId, timestamp, lastId))
            }
            list
        } finally {
            statement.close()
        }
    }

    /**
     * Builds the instance that actually runs. The captured values are copied into it, and for
     * kinds that take an argument the call's value is stored in input. For example, kind 5 gets
     * the query as first, the DAO as second and the SQL connection as input. Each call gets its
     * own instance, so concurrent calls of the same lambda do not share input.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val kind = this.kind
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            // Kind 0 keeps its captured export source as input, so the coroutine scope passed as
            // value is not used.
            0 -> return CoroutineTask2(input as PdfExportSource?, first as ArrayList<*>?, second as FilePath?, completion, 0)
            1 -> {
                val task = CoroutineTask2(first as io.github.jan.supabase.auth.a?, second as UserSession?, completion, 1)
                task.input = value
                return task
            }
            2 -> return CoroutineTask2(input as StateHolder?, first as Navigator?, second as AppGraph?, completion, 2)
            3 -> {
                val task = CoroutineTask2(first as ConnectionObserver?, second as StateFlow<*>?, completion, 3)
                task.input = value
                return task
            }
            // Goes through the GATT constructor, whose parameter order puts completion before the
            // descriptor and value.
            4 -> return CoroutineTask2(input as GattConnection?, completion, first as BluetoothGattDescriptor?, second as ByteArray?)
            5 -> {
                val task = CoroutineTask2(first as RawQuery?, second as BuyerDao?, completion, 5)
                task.input = value
                return task
            }
            6 -> {
                val task = CoroutineTask2(first as String?, second as CameraSettingsDao?, completion, 6)
                task.input = value
                return task
            }
            7 -> {
                val task = CoroutineTask2(first as MutableRef?, second as SurfaceSession?, completion, 7)
                task.input = value
                return task
            }
            8 -> {
                val task = CoroutineTask2(first as RawQuery?, second as CarrierDao?, completion, 8)
                task.input = value
                return task
            }
            9 -> return CoroutineTask2(input as List<*>?, first as Function1<Any?, Any?>?, second as CommodityInventoryViewModel?, completion, 9)
            10 -> {
                val task = CoroutineTask2(first as CustomerDao?, second as UuidValue?, completion, 10)
                task.input = value
                return task
            }
            11 -> {
                val task = CoroutineTask2(first as TypedSetting?, second as String?, completion, 11)
                task.input = value
                return task
            }
            12 -> {
                val task = CoroutineTask2(first as StringSetting?, second as String?, completion, 12)
                task.input = value
                return task
            }
            13 -> {
                val task = CoroutineTask2(first as LocalDate?, second as Function1<Any?, Any?>?, completion, 13)
                task.input = value
                return task
            }
            14 -> return CoroutineTask2(input as ImageStore?, first as CroppedCapture?, second as File?, completion, 14)
            15 -> {
                val task = CoroutineTask2(first as CaptureResultSink?, second as Navigator?, completion, 15)
                task.input = value
                return task
            }
            16 -> {
                val task = CoroutineTask2(first as DeviceSession?, second as DeviceStateStore?, completion, 16)
                task.input = value
                return task
            }
            17 -> return CoroutineTask2(input as PackageRemoved?, first as Function1<Any?, Any?>?, second as PackageListViewModel?, completion, 17)
            18 -> {
                val task = CoroutineTask2(first as PictureDao?, second as UuidValue?, completion, 18)
                task.input = value
                return task
            }
            19 -> {
                val task = CoroutineTask2(first as String?, second as String?, completion, 19)
                task.input = value
                return task
            }
            20 -> {
                val task = CoroutineTask2(first as SettingField?, second as String?, completion, 20)
                task.input = value
                return task
            }
            21 -> {
                val task = CoroutineTask2(first as PriceVariableDao?, second as UuidValue?, completion, 21)
                task.input = value
                return task
            }
            22 -> return CoroutineTask2(
                input as ZebraPrinterScanner?,
                first as ConcurrentHashMap.KeySetView<*, *>?,
                second as ProducerScope<*>?,
                completion,
                22,
            )
            23 -> {
                val task = CoroutineTask2(first as ClosableHolder?, second as CancellationException?, completion, 23)
                task.input = value
                return task
            }
            24 -> return CoroutineTask2(input as List<*>?, first as Function0<Any?>?, second as EventQueueViewModel?, completion, 24)
            25 -> {
                val task = CoroutineTask2(first as ScaleViewModel?, second as BooleanFlag?, completion, 25)
                task.input = value
                return task
            }
            26 -> return CoroutineTask2(input as String?, first as EntryStoreOwner?, second as StateHolder?, completion, 26)
            27 -> return CoroutineTask2(input as ValueHolder?, first as String?, second as String?, completion, 27)
            28 -> {
                val task = CoroutineTask2(first as SyncDao?, second as UuidValue?, completion, 28)
                task.input = value
                return task
            }
            else -> {
                val task = CoroutineTask2(first as ScaleEditState?, second as DeviceSession?, completion, 29)
                task.input = value
                return task
            }
        }
    }

    /**
     * Casts p1 to the argument type the kind expects and p2 to the continuation, then runs the new
     * instance's body at once with Unit as the resume result. Kinds 5, 6, 7, 8, 14, 16, 18, 21 and
     * 28 return what the body returns, such as a row list or a Job. Every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            1 -> {
                (create(p1 as SessionSource?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            2 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            // The body of kind 3 ends by throwing ConnectionLost, so this branch leaves through
            // that exception.
            3 -> {
                (create(p1 as ConnectionState?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                throw NullPointerException()
            }
            4 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            5 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            6 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            7 -> return (create(p1 as ValuePair?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            8 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            9 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            10 -> {
                (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            11 -> {
                (create(p1 as MutablePreferences?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            12 -> {
                (create(p1 as MutablePreferences?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            13 -> {
                (create(p1 as String?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            14 -> return (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            15 -> {
                (create(p1 as CameraReturnValue?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            16 -> return (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            17 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            18 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            19 -> {
                (create(p1 as MutablePreferences?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            20 -> {
                (create(p1 as MutablePreferences?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            21 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            22 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            23 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            24 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            25 -> {
                (create(p1 as ScaleEvent?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            26 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            27 -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
            28 -> return (create(p1 as SqlConnection?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
            else -> {
                (create(p1 as CoroutineScope?, p2 as CoroutineContinuation) as CoroutineTask2).invokeSuspend(unit)
                return unit
            }
        }
    }

    /**
     * Runs the body chosen by kind, reading its argument from input and its captured values from
     * first and second. Each branch checks the resume result before doing any work. Branches 18
     * and 23 to 28 delegate to the private methods above.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            0 -> {
                // The counter is incremented before each page starts, so PDF pages are numbered
                // from 1.
                var pageNumber = 0
                ResultChecks.throwOnFailure(result)
                // US Letter in points is 612 by 792, and 791.99994 rounds to 792. The left and top
                // margins are 36 points each.
                val document = PdfDocument()
                // US Letter page in PDF points with a half-inch margin
                val pageWidth = NumberRounding.roundToInt(612.0f)
                val pageHeight = NumberRounding.roundToInt(791.99994f)
                val marginLeft = NumberRounding.roundToInt(36.0f)
                val marginTop = NumberRounding.roundToInt(36.0f)
                // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap as it is scaled
                // into the page rectangle.
                val paint = Paint(2)
                try {
                    val iterator = (first as ArrayList<*>).iterator()
                    while (iterator.hasNext()) {
                        pageNumber++
                        val bitmap = BitmapConversions.toBitmap(iterator.next() as BitmapRef)
                        // One page per bitmap, all the same size. The target rectangle scales
                        // pixels to points by 72/300, so a 2400 by 3000 pixel bitmap becomes 576
                        // by 720 points, drawn from (36, 36) to (612, 756).
                        val page = document.startPage(PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create())
                        // Bitmaps are 300 dpi, PDF points are 72 per inch
                        val rect = Rect(
                            marginLeft,
                            marginTop,
                            NumberRounding.roundToInt(bitmap.width * 72.0f / 300.0f) + marginLeft,
                            NumberRounding.roundToInt(bitmap.height * 72.0f / 300.0f) + marginTop,
                        )
                        // A null source rectangle draws the whole bitmap, scaled into the computed
                        // target.
                        page.canvas.drawBitmap(bitmap, null, rect, paint)
                        document.finishPage(page)
                    }
                    val path = (second as FilePath).toString()
                    // The document is written only after every page is finished. use closes the
                    // stream after writeTo, and the outer finally closes the document even if
                    // conversion, drawing or writing throws. With an empty list, writeTo is
                    // reached with no pages started.
                    val stream = io.sentry.config.a.q(FileOutputStream(path), path)
                    stream.use { document.writeTo(it) }
                } finally {
                    document.close()
                }
                return unit
            }
            1 -> {
                // The session source is the lambda's argument, while the auth object and the
                // session being refreshed were captured.
                val source = input as SessionSource?
                ResultChecks.throwOnFailure(result)
                val auth = first as io.github.jan.supabase.auth.a
                val session = second as UserSession
                val logger = auth.d
                // An expiry equal to the current time counts as expired. Then the debug line is
                // logged and the expired status built from this source is passed on.
                if (session.expiresAt.compareTo(SystemTimeSource.INSTANCE.now()) <= 0) {
                    val level = LogLevel.DEBUG
                    val writer = logger.writer as LevelWriter
                    val tag = logger.tag as String?
                    if (writer.isEnabled(level)) {
                        writer.log(level, tag, null, "Session expired while trying to refresh the session. Updating status...")
                    }
                    auth.t(SessionExpiredStatus(source))
                }
                val event = SessionRefreshEvent(source)
                val level = LogLevel.DEBUG
                val writer = logger.writer as LevelWriter
                val tag = logger.tag as String?
                if (writer.isEnabled(level)) {
                    writer.log(level, tag, null, "Emitting event $event")
                }
                // The refresh event is emitted whether or not the session had expired. The result
                // of tryEmit is not checked, so a rejected emit goes unnoticed.
                auth.g.tryEmit(event)
                return unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                // The pending deep-link route list comes from the captured state holder. When it
                // is null the whole block is skipped, including clearing the handler.
                val routes = (input as StateHolder).value as List<*>?
                if (routes != null) {
                    val navigator = first as Navigator
                    val graph = second as AppGraph
                    val navState = navigator.navState
                    // If the first route is a top-level route, it becomes the current route and
                    // the rest are pushed. Otherwise the current root stays and all routes are
                    // pushed. For example, with [Detail, Edit] where Detail is not top-level, the
                    // current route is the root and the stack ends as [bottom entry, Detail,
                    // Edit].
                    if (!routes.isEmpty()) {
                        // A leading top-level route replaces the root, otherwise the routes go on top of the root
                        val split: ValuePair
                        if (navState.topLevelRoutes.keys.contains(CollectionUtils.first(routes))) {
                            val head = CollectionUtils.first(routes)
                            val rest = CollectionUtils.drop(routes, 1)
                            split = ValuePair(head, rest)
                        } else {
                            val root = navState.root
                            split = ValuePair(root, routes)
                        }
                        val topRoute = split.first as Route
                        @Suppress("UNCHECKED_CAST")
                        val pushed = split.second as List<Route>
                        // A fresh reset object is stored before the stack is rewritten.
                        val reset = NavigationReset()
                        navigator.resetSignal.value = reset
                        navState.currentRoute.value = topRoute
                        // The back stack is trimmed down to its bottom entry; an empty stack is
                        // left empty.
                        val stack = navState.backStack()
                        while (stack.size > 1) {
                            MutableListOps.removeLast(stack)
                        }
                        // Removing each route before appending it keeps every pushed route exactly
                        // once, in the order given, even if it was already on the stack.
                        for (route in pushed) {
                            stack.remove(route)
                            stack.add(route)
                        }
                    }
                    // The pending deep link is cleared only if it still holds this same list, so a
                    // newer link stored meanwhile is kept for the next run. An empty list is
                    // cleared without any navigation.
                    val handler = graph.deepLinkHandler.value as DeepLinkHandler
                    handler.mutableRoute.compareAndSet(routes, null)
                }
                return unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                // The connection state is the lambda's argument. A disconnect is logged only at
                // the Events or Data logging levels.
                val state = input as ConnectionState
                val logger = (first as ConnectionObserver).logger
                val logging = logger.logging as ValueHolder
                val level = logging.value as Level?
                if (level == Level.Events || level == Level.Data) {
                    val message = LogMessage(logging, logger.identifier as String?)
                    message.message = "Disconnect detected"
                    message.detail("state", state.toString())
                    Log.d(logger.tag as String?, message.build(), null)
                }
                // Reached on every run of kind 3. The message joins the captured state flow and
                // the new state with a space.
                throw ConnectionLost("${second as StateFlow<*>?} $state", null, 2)
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                // The write targets the captured descriptor with the captured bytes.
                val gatt: BluetoothGatt = (input as GattConnection).gatt
                val descriptor = first as BluetoothGattDescriptor
                val bytes = second as ByteArray
                // On API 33 and later, writeDescriptor takes the value and returns a status code,
                // and 0 means success. Any other code is mapped and thrown.
                if (Build.VERSION.SDK_INT >= 33) {
                    val status = gatt.writeDescriptor(descriptor, bytes)
                    if (status != 0) {
                        throw GattStatusFailure(SharedHelpers.gattStatus(status))
                    }
                } else {
                    // Before API 33 the value is set on the descriptor itself, and the boolean
                    // write call reports only whether the request was queued. false throws.
                    descriptor.setValue(bytes)
                    if (!gatt.writeDescriptor(descriptor)) {
                        throw GattWriteRejected(null, null)
                    }
                }
                // Returns once the write request is accepted. The remote device's completion
                // arrives later through the GATT callback, not here.
                return unit
            }
            5 -> {
                val connection = input as SqlConnection
                ResultChecks.throwOnFailure(result)
                val query = first as RawQuery
                val statement = connection.prepare(query.sql)
                return try {
                    // The raw query's binder fills the statement's parameters before any column is
                    // read, so binding must stay ahead of the column lookups and stepping.
                    query.binder.invoke(statement)
                    val idIndex = ColumnLookup.columnIndexOrThrow(statement, "id")
                    val accountIdIndex = ColumnLookup.columnIndexOrThrow(statement, "account_id")
                    val nameIndex = ColumnLookup.columnIndexOrThrow(statement, "name")
                    val accountNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "account_number")
                    val taxIdIndex = ColumnLookup.columnIndexOrThrow(statement, "tax_id")
                    val phoneNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "phone_number")
                    val emailIndex = ColumnLookup.columnIndexOrThrow(statement, "email")
                    val address1Index = ColumnLookup.columnIndexOrThrow(statement, "address1")
                    val address2Index = ColumnLookup.columnIndexOrThrow(statement, "address2")
                    val townIndex = ColumnLookup.columnIndexOrThrow(statement, "town")
                    val regionIndex = ColumnLookup.columnIndexOrThrow(statement, "region")
                    val postcodeIndex = ColumnLookup.columnIndexOrThrow(statement, "postcode")
                    val countryIndex = ColumnLookup.columnIndexOrThrow(statement, "country")
                    val list = ArrayList<BuyerEntity>()
                    while (statement.step()) {
                        val idUuid = DbConverters.toUuid(if (statement.isNull(idIndex)) null else statement.getText(idIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val id = BuyerId(idUuid)
                        val accountUuid = DbConverters.toUuid(if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountId = AccountId(accountUuid)
                        val name = statement.getText(nameIndex)
                        val accountNumber = if (statement.isNull(accountNumberIndex)) null else statement.getText(accountNumberIndex)
                        val taxId = if (statement.isNull(taxIdIndex)) null else statement.getText(taxIdIndex)
                        val phoneNumber = if (statement.isNull(phoneNumberIndex)) null else statement.getText(phoneNumberIndex)
                        val email = if (statement.isNull(emailIndex)) null else statement.getText(emailIndex)
                        val address1 = if (statement.isNull(address1Index)) null else statement.getText(address1Index)
                        val address2 = if (statement.isNull(address2Index)) null else statement.getText(address2Index)
                        val town = if (statement.isNull(townIndex)) null else statement.getText(townIndex)
                        val region = if (statement.isNull(regionIndex)) null else statement.getText(regionIndex)
                        val postcode = if (statement.isNull(postcodeIndex)) null else statement.getText(postcodeIndex)
                        val country = if (statement.isNull(countryIndex)) null else statement.getText(countryIndex)
                        // The six address columns are each optional and are always wrapped into an
                        // Address, even when all six are NULL.
                        val address = Address(address1, address2, town, region, postcode, country)
                        // The buyer takes the address before the phone number and email, which
                        // differs from the order the columns are read in.
                        list.add(BuyerEntity(id, accountId, name, accountNumber, taxId, address, phoneNumber, email))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            6 -> {
                val connection = input as SqlConnection
                ResultChecks.throwOnFailure(result)
                // Looks up one camera configuration by name, bound from first. Only the first
                // matching row is mapped, and the method returns null when no row matches.
                val statement = connection.prepare("SELECT * FROM camera_settings WHERE name = ?")
                return try {
                    statement.bindText(1, first as String?)
                    val idIndex = ColumnLookup.columnIndexOrThrow(statement, "id")
                    val nameIndex = ColumnLookup.columnIndexOrThrow(statement, "name")
                    val serviceTypeIndex = ColumnLookup.columnIndexOrThrow(statement, "service_type")
                    val serviceNameIndex = ColumnLookup.columnIndexOrThrow(statement, "service_name")
                    val addressIndex = ColumnLookup.columnIndexOrThrow(statement, "address")
                    val captureUrlIndex = ColumnLookup.columnIndexOrThrow(statement, "capture_url")
                    val previewUrlIndex = ColumnLookup.columnIndexOrThrow(statement, "preview_url")
                    val usernameIndex = ColumnLookup.columnIndexOrThrow(statement, "username")
                    val passwordIndex = ColumnLookup.columnIndexOrThrow(statement, "password")
                    // A single step instead of a loop means that with duplicate names, the later
                    // rows are never read.
                    if (statement.step()) {
                        val idUuid = DbConverters.toUuid(if (statement.isNull(idIndex)) null else statement.getText(idIndex))
                        val id = if (idUuid != null) IpCameraId(idUuid) else null
                        if (id == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.IpCameraId', but it was NULL.")
                        }
                        val name = statement.getText(nameIndex)
                        val serviceType = if (statement.isNull(serviceTypeIndex)) null else statement.getText(serviceTypeIndex)
                        val serviceName = if (statement.isNull(serviceNameIndex)) null else statement.getText(serviceNameIndex)
                        val address = if (statement.isNull(addressIndex)) null else statement.getText(addressIndex)
                        val captureUrl = if (statement.isNull(captureUrlIndex)) null else statement.getText(captureUrlIndex)
                        val previewUrl = if (statement.isNull(previewUrlIndex)) null else statement.getText(previewUrlIndex)
                        val username = if (statement.isNull(usernameIndex)) null else statement.getText(usernameIndex)
                        val password = if (statement.isNull(passwordIndex)) null else statement.getText(passwordIndex)
                        CameraSettings(id, name, serviceType, serviceName, address, captureUrl, previewUrl, username, password)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            7 -> {
                var modeChanged = false
                ResultChecks.throwOnFailure(result)
                // The viewfinder mode is the first half of the pair passed as the argument. The
                // captured reference holds the mode seen last.
                val mode = (input as ValuePair).first as ImplementationMode?
                val lastMode = first as MutableRef
                val previous = lastMode.element
                // A change counts only when a previous mode exists and the new one is not the same
                // instance. The very first mode, or a null new mode after none, is just recorded.
                if (previous != null && mode !== previous) {
                    modeChanged = true
                }
                // On a change, the surface is released and its job cancelled, and the stored mode
                // is left as it was.
                if (modeChanged) {
                    val surface = second as SurfaceSession
                    surface.release()
                    surface.job.cancel(null)
                } else {
                    lastMode.element = mode
                }
                // Returns true when the mode was recorded and false when the surface was torn
                // down. For example, with a previous mode A and a new mode B, the surface is
                // released and the result is false.
                return !modeChanged
            }
            8 -> {
                val connection = input as SqlConnection
                ResultChecks.throwOnFailure(result)
                val query = first as RawQuery
                val statement = connection.prepare(query.sql)
                return try {
                    query.binder.invoke(statement)
                    val idIndex = ColumnLookup.columnIndexOrThrow(statement, "id")
                    val accountIdIndex = ColumnLookup.columnIndexOrThrow(statement, "account_id")
                    val nameIndex = ColumnLookup.columnIndexOrThrow(statement, "name")
                    val accountNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "account_number")
                    val taxIdIndex = ColumnLookup.columnIndexOrThrow(statement, "tax_id")
                    val phoneNumberIndex = ColumnLookup.columnIndexOrThrow(statement, "phone_number")
                    val emailIndex = ColumnLookup.columnIndexOrThrow(statement, "email")
                    val address1Index = ColumnLookup.columnIndexOrThrow(statement, "address1")
                    val address2Index = ColumnLookup.columnIndexOrThrow(statement, "address2")
                    val townIndex = ColumnLookup.columnIndexOrThrow(statement, "town")
                    val regionIndex = ColumnLookup.columnIndexOrThrow(statement, "region")
                    val postcodeIndex = ColumnLookup.columnIndexOrThrow(statement, "postcode")
                    val countryIndex = ColumnLookup.columnIndexOrThrow(statement, "country")
                    val list = ArrayList<CarrierEntity>()
                    while (statement.step()) {
                        val idUuid = DbConverters.toUuid(if (statement.isNull(idIndex)) null else statement.getText(idIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val id = CarrierId(idUuid)
                        val accountUuid = DbConverters.toUuid(if (statement.isNull(accountIdIndex)) null else statement.getText(accountIdIndex))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.")
                        val accountId = AccountId(accountUuid)
                        val name = statement.getText(nameIndex)
                        val accountNumber = if (statement.isNull(accountNumberIndex)) null else statement.getText(accountNumberIndex)
                        val taxId = if (statement.isNull(taxIdIndex)) null else statement.getText(taxIdIndex)
                        val phoneNumber = if (statement.isNull(phoneNumberIndex)) null else statement.getText(phoneNumberIndex)
                        val email = if (statement.isNull(emailIndex)) null else statement.getText(emailIndex)
                        val address1 = if (statement.isNull(address1Index)) null else statement.getText(address1Index)
                        val address2 = if (statement.isNull(address2Index)) null else statement.getText(address2Index)
                        val town = if (statement.isNull(townIndex)) null else statement.getText(townIndex)
                        val region = if (statement.isNull(regionIndex)) null else statement.getText(regionIndex)
                        val postcode = if (statement.isNull(postcodeIndex)) null else statement.getText(postcodeIndex)
                        val country = if (statement.isNull(countryIndex)) null else statement.getText(countryIndex)
                        val address = Address(address1, address2, town, region, postcode, country)
                        list.add(CarrierEntity(id, accountId, name, accountNumber, taxId, address, phoneNumber, email))
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                // Only the first event of the captured list is handled, and an empty or null list
                // does nothing.
                val added = CollectionUtils.firstOrNull(input as List<*>?) as PackageAdded?
                if (added != null) {
                    val packageId: PackageId = added.packageId
                    (first as Function1<Any?, Any?>).invoke(packageId)
                    val viewModel = second as CommodityInventoryViewModel
                    @Suppress("UNCHECKED_CAST")
                    val uiState = viewModel.uiState as MutableStateFlow<Any?>
                    var current: Any?
                    var state: CommodityInventoryUiState
                    var remaining: ArrayList<Any?>
                    // Compare-and-set loop: every event equal to the handled one is filtered out
                    // of a fresh snapshot and written back as a copy of the state. The loop
                    // retries when another update raced in. The callback runs once, before the
                    // loop.
                    do {
                        current = uiState.value
                        state = current as CommodityInventoryUiState
                        remaining = ArrayList()
                        for (event in state.events as Iterable<*>) {
                            if (!ObjectChecks.areEqual(event as PackageAdded?, added)) {
                                remaining.add(event)
                            }
                        }
                    } while (!uiState.compareAndSet(
                            current,
                            CommodityInventoryUiState.copyWith(state, null, null, 0L, null, false, null, remaining, 255),
                        )
                    )
                }
                return unit
            }
            10 -> {
                val connection = input as SqlConnection
                ResultChecks.throwOnFailure(result)
                // Deletes one customer by id. A single step executes the statement, and the number
                // of rows deleted is not reported; the statement is closed even if the step
                // throws.
                val statement = connection.prepare("DELETE FROM customer where id = ?")
                try {
                    val idText = DbConverters.idToString(CustomerId(second as UuidValue))
                    if (idText == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, idText)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return unit
            }
            11 -> {
                // Kinds 11, 12, 19 and 20 all write second as a string preference into the mutable
                // preferences passed as the argument. They differ only in where the key comes
                // from.
                val preferences = input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val key = (first as TypedSetting).key as PreferenceKey
                preferences.put(key, second as String?)
                return unit
            }
            12 -> {
                val preferences = input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val key = (first as StringSetting).key
                preferences.put(key, second as String?)
                return unit
            }
            13 -> {
                val text = input as String?
                ResultChecks.throwOnFailure(result)
                // The text argument is parsed and compared with the currently held date captured
                // in first.
                val date = DateParsing.parseDate(text)
                // The callback fires only when the parsed date differs, so re-entering the same
                // date sends no update.
                if (!ObjectChecks.areEqual(date, first as LocalDate?)) {
                    (second as Function1<Any?, Any?>).invoke(date)
                }
                return unit
            }
            14 -> {
                ResultChecks.throwOnFailure(result)
                val capture = first as CroppedCapture
                val matrix = Matrix()
                matrix.postRotate(capture.rotation)
                val source = capture.bitmap
                val crop = capture.cropRect
                // Rotation and cropping happen in one createBitmap call with filtering on. The
                // crop rectangle must lie inside the source bitmap, or Android's createBitmap
                // throws IllegalArgumentException.
                val bitmap = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height(), matrix, true)
                val hint = capture.cornerHint
                val hintPoints = hint?.points
                val corners: List<*>?
                // Prefer the given points, then detected corners, then the hint's fallback
                if (hint != null && hintPoints != null) {
                    // Corners are taken from the hint's points when present, then from detection
                    // on the rotated crop, then from the hint's fallback. Null remains when there
                    // is no hint and detection finds nothing.
                    corners = DocumentCropper.toCorners(hintPoints)
                } else {
                    val detected = DocumentCropper.detectCorners(bitmap)
                    corners = detected ?: if (hint != null) DocumentCropper.toCorners(hint.fallback) else null
                }
                // The perspective crop is applied to the rotated bitmap, not to the original
                // capture.
                val cropped = DocumentCropper.crop(bitmap, corners)
                val file = second as File
                val stream = io.sentry.config.a.o(FileOutputStream(file), file)
                // JPEG quality 90. The compress result is the value returned, and use closes the
                // stream even if compress throws.
                val compressed = stream.use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                return compressed
            }
            15 -> {
                val returned = input as CameraReturnValue
                ResultChecks.throwOnFailure(result)
                // The reserved key marks a capture that should close the camera screen after its
                // result is handed over.
                val finishAfterCapture = ObjectChecks.areEqual(returned.key, "__finish_after_capture__")
                val sink = first as CaptureResultSink
                val path = FilePaths.of(returned.path)
                // "1" is the key when the capture is a finish request or when no key came back.
                // For example, key "front" goes through as "front", while the reserved key or null
                // becomes "1".
                var key = "1"
                if (!finishAfterCapture) {
                    val returnedKey = returned.key
                    if (returnedKey != null) {
                        key = returnedKey
                    }
                }
                // The result is delivered before navigating back, so the sink has it by the time
                // the screen pops.
                sink.onCaptured(path, key)
                if (finishAfterCapture) {
                    (second as Navigator).navigateBack()
                }
                return unit
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                val scope = input as CoroutineScope
                // UNDISPATCHED runs each child in the caller's thread until its first suspension,
                // so both start in launch order before this body returns.
                val start = CoroutineStart.UNDISPATCHED
                val session = first as DeviceSession?
                val store = second as DeviceStateStore?
                scope.launch(start = start, block = SessionLambda(session, store, null, 1) as suspend CoroutineScope.() -> Unit)
                // Only the second Job is returned, and invoke passes it on; the first child is
                // reached only through the scope.
                return scope.launch(start = start, block = SessionLambda(session, store, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            17 -> {
                ResultChecks.throwOnFailure(result)
                // The removal event is captured rather than passed in. When it is null, nothing is
                // invoked or recorded.
                val removed = input as PackageRemoved?
                if (removed != null) {
                    val packageId: PackageId = removed.packageId
                    (first as Function1<Any?, Any?>).invoke(packageId)
                    val viewModel = second as PackageListViewModel
                    @Suppress("UNCHECKED_CAST")
                    val pendingEvents = viewModel.pendingEvents as MutableStateFlow<Any?>
                    while (true) {
                        val current = pendingEvents.value
                        // Compare-and-set loop: the pending list is replaced by the combined
                        // value, retrying from a fresh snapshot until no other writer has changed
                        // it in between.
                        if (pendingEvents.compareAndSet(current, CollectionUtils.combine(removed, current as List<*>?))) {
                            break
                        }
                    }
                }
                return unit
            }
            18 -> return loadPictures(result)
            19 -> {
                val preferences = input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                // Here the key is built from a raw name in first rather than taken from a setting
                // object.
                val key = PreferenceKeys.stringKey(first as String?)
                preferences.put(key, second as String?)
                return unit
            }
            20 -> {
                val preferences = input as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val key = (first as SettingField).key
                preferences.put(key, second as String?)
                return unit
            }
            21 -> {
                val connection = input as SqlConnection
                ResultChecks.throwOnFailure(result)
                // Only one column is selected, so index 0 is read directly without a name lookup.
                // Each account row yields one effective date, and a NULL date aborts the query.
                val statement = connection.prepare("SELECT effective_date FROM price_variable WHERE account_id = ?")
                return try {
                    val accountIdText = DbConverters.idToString(AccountId(second as UuidValue))
                    if (accountIdText == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, accountIdText)
                    }
                    val list = ArrayList<Any>()
                    while (statement.step()) {
                        val effectiveDate = DbConverters.toInstant(if (statement.isNull(0)) null else statement.getText(0))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                        list.add(effectiveDate)
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            22 -> {
                ResultChecks.throwOnFailure(result)
                // Hands the three captured values to the discovery helper and returns its result
                // unchanged.
                return ZebraPrinterDiscovery(input, first, second).discoverZebraPrinters()
            }
            23 -> return closeDiscoveryChannel(result)
            24 -> return removeMatchingState(result)
            25 -> return reportScaleError(result)
            26 -> return replaceSelectedKey(result)
            27 -> return saveSetting(result)
            28 -> return loadSyncStates(result)
            else -> {
                ResultChecks.throwOnFailure(result)
                val scope = input as CoroutineScope
                // The edit state's scale and the device session are shared by all three child
                // coroutines, and the two later children also share one weight callback.
                val editState = first as ScaleEditState
                val scale = editState.scale
                val session = second as DeviceSession?
                val weightCallback = WeightCallback(scale, editState, 2)
                // All three children start UNDISPATCHED, in the order written, and run in the
                // caller's thread until each first suspends.
                val start = CoroutineStart.UNDISPATCHED
                scope.launch(start = start, block = ScaleListenerLambda(scale, session, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(
                    start = start,
                    block = ScaleSyncLambda(editState, scale, session, weightCallback, null) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = start,
                    block = DeviceLambda(scale, session, weightCallback, null, 8) as suspend CoroutineScope.() -> Unit,
                )
                // The child jobs are not returned. They stay reachable only through the scope
                // passed in as the argument.
                return unit
            }
        }
    }
}
