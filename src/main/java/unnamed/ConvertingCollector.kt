/*
 * Adapts an upstream flow by converting each value before passing it to the wrapped collector. The
 * conversion is chosen by the mode byte fixed at construction. Mode 0 narrows a window layout to
 * its folding features. Mode 1 unwraps a store state into its data or throws. Any other mode reads
 * the device mode preference. Each emit forwards at most one value downstream, or throws instead.
 */
package unnamed

import com.sydelio.core.preference.DeviceMode
import kotlinx.coroutines.flow.FlowCollector
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo as WindowFeatures
import unnamed.StoreData as CaptureEvent
import unnamed.StoreReadError as ErrorState
import unnamed.StoreUninitialized as PendingState
import androidx.datastore.preferences.core.Preferences

class ConvertingCollector(
    val collector: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    /**
     * The preferences object is not kept; this constructor only selects mode 2, which reaches the
     * else branch.
     */
    constructor(collector: FlowCollector<Any?>, u: DevicePreferences) : this(collector, 2)

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Emits only the folding features
                val filtered = ArrayList<FoldingFeature>()
                for (feature in (value as WindowFeatures).features) {
                    if (feature is FoldingFeature) {
                        filtered.add(feature)
                    }
                }
                collector.emit(filtered)
            }

            1 -> {
                // Unwraps data states and rethrows read errors
                val state = value as Item
                if (state is ErrorState) {
                    throw state.error
                }
                if (state is CaptureEvent) {
                    collector.emit(state.data)
                    return
                }
                // These states carry no data to emit, so they go to fail rather than downstream;
                // any other type goes to unexpected.
                if (state is PendingState || state is MinusOneValue || state is IntSizedContainer) {
                    CoroutineErrors.fail("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                } else {
                    CoroutineErrors.unexpected()
                }
            }

            else -> {
                // Stored device mode, null when missing or not a valid mode
                val s = (value as Preferences).get(DevicePreferences.KEY_DEVICE_MODE) as String?
                val t = s?.let { stored ->
                    val result: Result<DeviceMode> = runCatching {
                        DeviceMode.valueOf(stored)
                    }
                    // A stored string that names no DeviceMode constant makes valueOf throw, and
                    // runCatching turns that into null so the flow keeps running.
                    if (result.isSuccess) result.getOrNull() else null
                }
                collector.emit(t)
            }
        }
    }
}
