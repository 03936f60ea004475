/*
 * Holds screen state in a private mutable flow exposed read-only, and on construction launches two
 * coroutines in the scope ScopeProvider gives for this model: a LoadAction with the locations
 * repository and selected id, and a ValueActionLambda with this model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StateViewModel(
    val primary: LocationRepository,
    val preferences: CustomerRepository,
    locations: LocationsRepository,
    val scheduler: AccountOptions,
    val leftDependency: EntityId,
    selectedId: EntityId,
    val rightDependency: EntityId,
) : CloseableViewModel() {
    /**
     * Starts with every flag false, both nullable fields null and an empty item list.
     */
    val _state: MutableStateFlow<ScreenState> =
        MutableStateFlow(ScreenState(false, null, EmptyItems, false, null, false))
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    init {
        ScopeProvider.scopeOf(this).launch(
            block = LoadAction(locations, selectedId, this, null, 7) as suspend CoroutineScope.() -> Unit
        )
        ScopeProvider.scopeOf(this).launch(
            block = ValueActionLambda(this, null, 15) as suspend CoroutineScope.() -> Unit
        )
    }
}
