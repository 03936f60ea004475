/*
 * Bundles three stop routines into one callable picked by a variant byte, keeping inputs in four
 * untyped slots that each branch casts back. Variants 0 and 1 launch any pending action in the
 * scope as a job of kind 2 or 3, then run the callback only if the flag is set and clear the flag.
 * Variant 2 logs at some levels and then stops the scanner's scan for the callback.
 */
package unnamed

import android.bluetooth.le.BluetoothLeScanner
import android.util.Log
import com.norlenex.kable.logs.Logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For variants 0 and 1 the slots hold the callback, the pending state, the scope and the flag; for
 * variant 2 they hold the holder, the scanner, the list and the scan callback.
 */
class BleScanStopTask private constructor(
    private val variant: Byte,
    private val receiver: Any,
    private val source: Any,
    private val scopeOrFilters: Any,
    private val flagOrCallback: Any,
) : () -> Unit {

    /**
     * Only 0 or 1 fit here; any other byte reaches the scanner branch, whose casts expect the
     * other constructor's slots.
     */
    constructor(
        onDone: () -> Unit,
        pending: StateValue,
        scope: CoroutineScope,
        flag: StateValue,
        variant: Byte,
    ) : this(variant, onDone, pending, scope, flag)

    constructor(
        holder: ItemHolder,
        scanner: BluetoothLeScanner,
        callback: BleScanCallback,
        list: ArrayList<*>,
    ) : this(2, holder, scanner, list, callback)

    override fun invoke() {
        when (variant) {
            0.toByte() -> {
                val flag = flagOrCallback as StateValue
                val value = (source as StateValue).value as PendingAction?
                if (value != null) {
                    (scopeOrFilters as CoroutineScope).launch(block = PendingActionJob(value, 2))
                }
                // The flag is read before it is cleared, so the callback runs once per set flag
                // and a repeat call finds it false.
                if (flag.value as Boolean) {
                    (receiver as () -> Unit).invoke()
                }
                flag.value = false
            }
            1.toByte() -> {
                val flag = flagOrCallback as StateValue
                val value = (source as StateValue).value as PendingAction?
                if (value != null) {
                    (scopeOrFilters as CoroutineScope).launch(block = PendingActionJob(value, 3))
                }
                if (flag.value as Boolean) {
                    (receiver as () -> Unit).invoke()
                }
                flag.value = false
            }
            else -> {
                val logger = (receiver as ItemHolder).scanLogger as ScanLogger
                val list = scopeOrFilters as ArrayList<*>
                val logging = logger.logging as LoggingConfig
                val level = logging.level as Level
                if (level == Level.Events || level == Level.Data) {
                    val builder = LoggingMetadataBuilder(logging, logger.identifier as String)
                    builder.message = scanMessage("Stopping", list)
                    Log.i(logger.tag as String, builder.build(), null)
                }
                // Caught so that invoke returns normally when the scanner refuses to stop.
                try {
                    (source as BluetoothLeScanner).stopScan(flagOrCallback as BleScanCallback)
                } catch (e: IllegalStateException) {
                    val builder = LoggingMetadataBuilder(logger.logging as LoggingConfig, logger.identifier as String)
                    builder.message = "Failed to stop scan. "
                    io.sentry.config.a.V(logger.tag as String, builder.build(), e)
                }
            }
        }
    }
}
