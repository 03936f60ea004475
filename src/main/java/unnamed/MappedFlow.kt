package unnamed

import com.sydelio.hardware.scanner.ScannerId

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Any?>,
    private val arg1: Comparable<*>,
    private val arg2: Any?,
    private val arg3: Any?,
    private val mode: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 expects Charset, TypeInfo and ChannelReader. Any other mode expects String,
        // String and ScannerId. Mismatched arguments fail with ClassCastException only when
        // collect runs.
        when (mode.toInt()) {
            0 -> upstream.collect(FilteredEmitter(collector, arg1 as Charset, arg2 as TypeInfo, arg3 as ChannelReader, 0))
            else -> upstream.collect(FilteredEmitter(collector, arg1 as String, arg2 as String, arg3 as ScannerId, 4))
        }
    }
}
