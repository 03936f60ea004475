package unnamed

import androidx.compose.runtime.State
import com.sydelio.core.model.till.TillStationId
import kotlin.uuid.Uuid

/*
 * What ValueForwarder's kinds 7 to 9 read that exists nowhere (nothing in the tree builds those
 * kinds): a state's chosen entry (kind 7) and a state's chosen till station (kinds 8 and 9).
 */

/** The value kind 7 reads from its state: the chosen entry, whose value it hands on. */
class SelectionHolder(@JvmField val selection: Entry) {
    class Entry(@JvmField val value: Any?)
}

/** The chosen station's id in a state holding a station or its id (none chosen: null). */
object StationSelection {
    @JvmStatic
    fun selectedId(state: State<*>): Uuid? = when (val value = state.value) {
        is TillStationId -> value.uuid
        is TillStation -> value.id.uuid
        else -> null
    }
}
