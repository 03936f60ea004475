package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.CustomerId
import com.sydelio.ui.navigation.CameraReturnValue
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The camera's photo for the vehicle being edited (kind 14): it waits to be attached when the vehicle is saved. */
class VehicleEditResultHandler(@JvmField val model: VehicleEditScreen, unused: Any?, @JvmField val kind: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        model.photoTaken((result as CameraReturnValue).path)
    }
}

/**
 * Route.VehicleSelect's view model: the vehicles of the route's customers, to pick from, read from
 * the vehicle repository (AccountFetcher) that the first commit's RouteScreenProvider hands it.
 */
class VehicleSelectScreen(repository: AccountFetcher, @JvmField val customerIds: List<CustomerId>) : ViewModel() {
    @JvmField val vehicles: StateFlow<List<VehicleEntity>> =
        repository.supabase.database.observeVehicles(customerIds).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
