/*
 * Decodes each emitted ContentConverter with the charset, type info and channel reader held in
 * second, third and fourth, then forwards the result to the collector in first. Only mode 0 does
 * any work, and every other mode throws.
 */
package unnamed

import com.sydelio.core.common.value.Weight
import com.sydelio.feature.catalog.EditingPriceTier
import com.sydelio.hardware.scanner.EsclScannerId
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

public class FilteredEmitter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val downstream = first as FlowCollector<Any?>
                val converter = value as ContentConverter
                // Every emitted converter is given the same reader and type, and whatever
                // deserialize returns, null included, is emitted downstream unchanged.
                val decoded = converter.deserialize(second as Charset, third as TypeInfo, fourth as ChannelReader)
                downstream.emit(decoded)
            }

            // The other modes are in FilteredEmitterUnbuilt.kt (out of the build): nothing in the build makes them.
            else -> throw UnsupportedOperationException("FilteredEmitter mode $mode is in FilteredEmitterUnbuilt.kt, which is not in the build")
        }
    }
}
