package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountEditorViewModel(
    val accountRepository: LocationsRepository,
    val repository: TicketSignatureFetcher,
    val settingsStore: AccountOptions,
    val session: SizedFileReader,
    val scope: CoroutineScope,
    val accountId: EntityId,
    val buyerId: EntityId,
    var initialAccountId: EntityId
) : CloseableViewModel() {

    /**
     * Photo not yet handled. onCleared passes it to a task on the outer scope.
     */
    var pendingPhoto: CapturedPhoto? = null

    var isDirty = false

    val mutableUiState = MutableStateFlow(
        UserSettingsUiState(null, true, null, false, false)
    )
    val uiState: StateFlow<UserSettingsUiState> = mutableUiState.asStateFlow()

    val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    var selectedIds: Set<*> = EmptySetHolder.instance

    init {
        // Starts loading on the view model's own scope, so the load is cancelled when this view
        // model is cleared.
        CloseableUtils.scopeOf(this).launch(block = AccountEditorInitTask(this, initialAccountId, null))
    }

    /**
     * Skips the task entirely when no photo is pending.
     */
    override fun onCleared() {
        // Runs on the outer scope so it outlives this view model
        pendingPhoto?.let { photo ->
            scope.launch(block = PendingPhotoTask(this, photo, null, 0))
        }
    }
}
