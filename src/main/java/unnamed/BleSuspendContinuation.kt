/*
 * Bundles seven suspend bodies behind one single-argument suspend function, picked by the variant
 * byte. Each body casts the untyped input to its own type, so a caller must pair each variant with
 * a matching input or invoke throws ClassCastException.
 */
package unnamed

import android.util.Log
import com.norlenex.kable.logs.Logging
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.FlowCollector

class BleSuspendContinuation(
    private val variant: Byte
) : suspend (Any?) -> Unit {
    // The variant selects which of the bundled suspend bodies runs.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?) {
        // Any variant outside 0 through 5, negative bytes included, falls through to
        // refreshForever.
        when (variant.toInt()) {
            0 -> requestMtu(input as TaskHandle)
            1 -> emitFalse(input as FlowCollector<Any?>)
            2 -> emitEmptyList(input as FlowCollector<Any?>)
            3 -> animateLoop(input as AnimatedState)
            4 -> pollActive(input as CoroutineScope)
            5 -> emitFalseAgain(input as FlowCollector<Any?>)
            else -> refreshForever(input as StateValue)
        }
    }

    suspend fun requestMtu(scope: TaskHandle) {
        val coroutineScope = scope.peripheral
        val gattConnection = coroutineScope.logConfig
        val logging = gattConnection.settings as LogSettings
        val level = logging.level as Logging.Level?
        if (level == Logging.Level.Events || level == Logging.Level.Data) {
            val builder = LogMessageBuilder(logging, gattConnection.identifier as String)
            builder.message = "requestMtu"
            builder.detail("mtu", 513.toString())
            Log.d(gattConnection.tag as String, builder.build(), null as Throwable?)
        }

        // With no connection, throwWrapped is called, and if it returns, the early return means no
        // operation runs.
        val gatt = coroutineScope.connection ?: run {
            CommonUtils2.throwWrapped(coroutineScope)
            return
        }
        // The same value that was logged as the mtu detail is passed to the operation.
        gatt.executeOperation(513)
    }

    protected suspend fun emitFalse(collector: FlowCollector<Any?>) {
        collector.emit(java.lang.Boolean.FALSE)
    }

    protected suspend fun emitEmptyList(collector: FlowCollector<Any?>) {
        collector.emit(EmptyItems.INSTANCE)
    }

    protected suspend fun animateLoop(node: AnimatedState) {
        node.animatable.animateTo(1.0f, node.animationSpec)
    }

    protected suspend fun pollActive(scope: CoroutineScope) {
        // The loop stops on the given scope's cancellation, while each frame is taken from the
        // clock of the calling coroutine's own context.
        while (scope.coroutineContext.isActive) {
            ArrayLists.clockFor(coroutineContext).withFrame(JsonLexer(21.toByte()))
        }
    }

    protected suspend fun emitFalseAgain(collector: FlowCollector<Any?>) {
        collector.emit(java.lang.Boolean.FALSE)
    }

    protected suspend fun refreshForever(state: StateValue) {
        // This never returns normally and ends only through cancellation, most likely during
        // delay; the first update comes 30 seconds after start.
        while (true) {
            DurationFormatter.shared
            val e0 = IndexMath.toDuration(30, DurationUnit.SECONDS)
            delay(e0)
            state.setValue(Clock2.system.now())
        }
    }
}
