package unnamed

import com.sydelio.core.model.till.TillStationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The till stations screen's device switch, moved as it stood out of ArgumentResolver.kt, whose other class is a copy of kotlin-reflect's.
class StationToggleHandler(
    private val beforeToggle: Thunk2,
    private val scope: CoroutineScope,
    private val applyToggle: (TillStationId, Boolean) -> Unit,
    private val onToggled: (TillStationId) -> Unit,
) : Function2<TillStationId, Boolean, Unit> {

    override fun invoke(stationId: TillStationId, enabled: Boolean) {
        beforeToggle.invoke()
        // beforeToggle runs synchronously on the caller; applyToggle then onToggled run later
        // inside scope, in that order.
        scope.launch {
            applyToggle(stationId, enabled)
            onToggled(stationId)
        }
    }
}
