/*
 * Adapts a downstream collector: each emitted value is cast and wrapped as an event before being
 * forwarded, and the constructor's kind chooses which event.
 */
package unnamed

import com.sydelio.core.common.value.Money
import kotlinx.coroutines.flow.FlowCollector

// kind 0 maps amounts to AmountEvent, any other kind maps sessions to PresenceEvent
class FlowMappingCollector(
    val downstream: FlowCollector<Any?>,
    val source: TillStationEntity,
    val kind: Byte,
) : FlowCollector<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind) {
        0.toByte() -> {
            val original = value as Money
            downstream.emit(AmountEvent(original, source.amount))
        }
        else -> {
            // A null session means not present; the session itself is not forwarded.
            val original = value as TillSession?
            downstream.emit(PresenceEvent(source, original != null))
        }
    }
  }
}
