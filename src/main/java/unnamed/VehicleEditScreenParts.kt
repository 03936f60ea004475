package unnamed

import com.sydelio.core.model.Picture
import kotlinx.coroutines.CoroutineScope

// What VehicleEditScreen (Route.VehicleEdit's view model) calls under the names it uses.

/**
 * The vehicle editor's state, as the first commit's screen reads it (DetailScreenContent: draft,
 * picture, missing, vehicleId): loading the edited vehicle; no stored row for it; its fields as
 * loaded or saved; the photo taken for it; the vehicle's id once saved.
 */
data class VehicleEditState(
    val isLoading: Boolean,
    val missing: Boolean,
    val draft: VehicleState?,
    val picture: Picture?,
    val vehicleId: Uuid?,
)

/**
 * The tree's merged suspend action (`SyncUserAction(owner, null, kind)`, launched in a view
 * model's scope). Only the kind that the build constructs is written: 4, VehicleEditScreen's load of
 * the vehicle it edits.
 */
class SyncUserAction(private val owner: Any, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> (owner as VehicleEditScreen).load()
            else -> throw IllegalArgumentException("SyncUserAction kind $kind")
        }
    }
}
