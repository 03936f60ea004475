package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.VehicleId
import kotlinx.coroutines.CoroutineScope

// What VehicleEditScreen (Route.VehicleEdit's view model, job 24) calls under the names it uses.

/** The vehicle editor's state: loading the edited vehicle, saving, the form (null until edited or loaded), the saved vehicle, the last error. */
data class VehicleEditState(
    val isLoading: Boolean,
    val isSaving: Boolean,
    val form: VehicleForm?,
    val vehicleId: VehicleId?,
    val error: String?,
)

/** The view model's scope, as VehicleEditScreen launches in it. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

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
