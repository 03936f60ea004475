package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits to [collector] the value stored under [key] in each upstream preference snapshot.
 */
internal class MappingCollector3(
    private val collector: FlowCollector<Any?>,
    private val key: String,
    private val variant: Byte
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Both branches make the same lookup, so variant never changes what is emitted.
        when (variant.toInt()) {
            0 -> this.collector.emit(value.get(PreferenceKey(key)))
            else -> this.collector.emit(value.get(PreferenceKey(key)))
        }
    }
}
