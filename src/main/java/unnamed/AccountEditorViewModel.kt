package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountEditorViewModel(
    val accountRepository: LocationsRepository,
    val repository: OfflinePictureRepository,
    val settingsStore: AccountOptions,
    val session: UserRemoteDataSource,
    val scope: CoroutineScope,
    val accountId: EntityId,
    val buyerId: EntityId,
    var initialAccountId: EntityId?,
    /** The signed-in user's admin rights (PermissionSet EDIT_USERS): any user's fields and roles. */
    @JvmField val privileged: Boolean = false,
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

    var selectedIds: Set<*> = emptySet<Any?>()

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

    /** Whether the signature pad may save: the shown user's fields may be edited. */
    val signatureEnabled: StateFlow<Boolean> = MutableStateFlow(false).also { enabled ->
        viewModelScope.launch { uiState.collect { enabled.value = !it.loading && it.canEditFields } }
    }

    /** The user shown: the route's user, or the signed-in user's own settings. */
    val shownUserId: EntityId get() = initialAccountId ?: buyerId

    /**
     * Saves the shown user's name and weighmaster licence (and, for an admin, the roles) to the
     * back end's `user` and `user_role` rows, then the cache's `user` row.
     */
    fun saveUser(user: UserState) {
        val state = uiState.value
        if (!state.canEditFields || isDirty) return
        isDirty = true
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val roles = if (state.canEditRoles) user.roles as Set<com.sydelio.core.model.UserRole> else null
            val result = session.updateUser(com.sydelio.core.model.UserId(shownUserId), user.name.trim(), user.weighmasterLicense?.trim()?.ifEmpty { null }, roles)
            if (result is SuccessResult) {
                androidx.room3.util.performSuspending(accountRepository.locations.database, false, true) { connection ->
                    connection.prepare("UPDATE user SET name = ?, weighmaster_license = ? WHERE id = ?").use { statement ->
                        statement.bindText(1, user.name.trim())
                        val license = user.weighmasterLicense?.trim()?.ifEmpty { null }
                        if (license == null) statement.bindNull(2) else statement.bindText(2, license)
                        statement.bindText(3, shownUserId.toString())
                        statement.step()
                    }
                }
                mutableUiState.value = UserSettingsUiState.copy(state, user, null, false, false, 2 or 4 or 16 or 32)
            }
            isDirty = false
            settingsStore.post(com.sydelio.ui.common.util.SnackbarMessage(if (result is SuccessResult) "User saved" else "The user could not be saved"))
        }
    }

    /** Stores the drawn signature (a JPEG file) as the shown user's signature picture, queued for upload. */
    fun saveSignature(file: kotlinx.io.files.Path) {
        if (!uiState.value.canEditFields) return
        val photo = CapturedPhoto(file)
        pendingPhoto = photo
        viewModelScope.launch { PendingPhotoTask(this@AccountEditorViewModel, photo, null, 0).invoke(this) }
    }

    /** The pad's picture could not be written. */
    fun signatureWriteFailed() {
        settingsStore.post(com.sydelio.ui.common.util.SnackbarMessage("The signature could not be saved"))
    }
}
