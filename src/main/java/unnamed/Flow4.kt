package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Flow4: a map over the settings' preferences, the kind ScaleSettingsContent constructs (15: the
 * stored scale port as a number, null while none is stored or it is not a number).
 */
class Flow4(private val upstream: Flow<Preferences>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 15.toByte()) { "Flow4 kind $kind" }
        upstream.map { it[stringPreferencesKey("scale_port")]?.toIntOrNull() }.collect(collector)
    }
}
