package unnamed

import com.sydelio.core.model.LocationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// What TaggedLambda2's kinds 0, 2, 9, 13, 14, 26, 28 and the fallback call, written from those
// kinds (nothing in the first commit outside them uses these names).

/** Kind 0's argument, which it ignores: any receiver its callback is run in. */
typealias CallbackScope = Any

/** Kind 2's waiters: the deferreds still pending, changed only while holding [lock]. */
class WaiterGroup {
    @JvmField val lock = Any()
    @JvmField val pending: MutableSet<Any?> = LinkedHashSet()
}

/** Kind 9's database: what it closes once its callback ran and its condition allows. */
typealias DatabaseHandle = AutoCloseable

/** Kind 9's condition: true when the database may be closed. */
typealias CloseCondition = kotlin.Function0<Any?>

/** The Room type converters (ValueConverters) under the name kinds 13 and 14 use. */
typealias TypeConverters = ValueConverters

/** A location id as the ticket query binds it: its uuid's text. */
fun ValueConverters.Companion.locationIdToString(id: LocationId?): String? = fromLocationId(id)

/** Kind 14's time column: the instant's ISO text, "null" for none (the column is always bound). */
object TimestampConverter {
    fun format(timestamp: Timestamp?): String = ValueConverters.timestampToString(timestamp) ?: "null"
}

/** Kind 26's launch: the callback run on the scope, off the thread it was registered on. */
@Suppress("UNUSED_PARAMETER")
fun LaunchedThunk(callback: Thunk2, completion: Any?, kind: Byte): suspend CoroutineScope.() -> Unit = { callback() }

/** Kind 28's accumulator: the frame delta added since the last frame delivered it. */
class FrameAccumulator {
    @JvmField var pendingDelta: Float = 0.0f
}

/** The fallback's registry: the jobs still running, changed only while holding [lock]. */
class JobRegistry {
    @JvmField val lock = Any()
    @JvmField val jobs: MutableSet<Job> = LinkedHashSet()
}
