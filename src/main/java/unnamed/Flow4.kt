package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

/**
 * Flow4: the merged flow the tree names (a flow over an upstream, the kind choosing the mapping;
 * CameraFlowCollector, CollectorFlow, CustomerViewModel, ScaleSettingsContent). Only the kind that
 * the build constructs is written: 15, ScaleSettingsContent's stored scale port, through the first
 * commit's scale_port rule (MappingCollector2 kind 16), read as the number the screen takes (the
 * store keeps the port as text: SettingsRepository.scalePort), null while none is stored.
 */
class Flow4<T>(private val upstream: Flow<*>, private val kind: Byte) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        val downstream = collector as FlowCollector<Any?>
        when (kind.toInt()) {
            15 -> upstream.collect { value -> scalePort(value, FlowCollector { downstream.emit(it?.toString()?.toIntOrNull()) }) }
            // Kind 9 (CustomerViewModel's events), a reading: the customer's tickets, page by page, as the tickets' rows.
            9 -> upstream.collect { downstream.emit(ticketRowsOf(it)) }
            else -> throw IllegalArgumentException("Flow4 kind $kind")
        }
    }

    companion object {
        /** MappingCollector2 kind 16's rule, moved here as it stood (MappingCollector2.kt is out; its case hands on here). */
        suspend fun scalePort(value: Any?, downstream: FlowCollector<Any?>) =
            downstream.emit((value as Preferences).get(PreferenceKey("scale_port")))
    }
}
