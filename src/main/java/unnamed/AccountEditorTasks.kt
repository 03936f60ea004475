package unnamed

import com.sydelio.core.model.UserId
import kotlinx.coroutines.CoroutineScope
import kotlinx.io.files.Path

/** A photo the user settings took (the drawn signature's file) that is not stored yet. */
data class CapturedPhoto(val file: Path)

/**
 * The user settings' load (AccountEditorViewModel's start): the shown user's row and roles from
 * the back end; its fields are editable for the user themself or an admin, its roles by an admin.
 */
class AccountEditorInitTask(
    private val viewModel: AccountEditorViewModel,
    private val userId: EntityId?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = userId ?: viewModel.buyerId
        val result = viewModel.session.loadUser(UserId(shown))
        val row = (result as? SuccessResult)?.value as? UserSettingsRow
        val own = shown == viewModel.buyerId
        val user = row?.let { UserState(it.email.orEmpty(), null, it.name, it.weighmasterLicense, it.roleSet()) }
        viewModel.mutableUiState.value = UserSettingsUiState(user, false, null, row != null && (viewModel.privileged || own), row != null && viewModel.privileged)
        viewModel.mutableLoading.value = false
        if (row == null) viewModel.settingsStore.post(com.sydelio.ui.common.util.SnackbarMessage("The user could not be loaded"))
    }
}

/**
 * Stores a pending photo (the drawn signature) as the shown user's `signature` picture through
 * UploadPictureFile (a cache row and its queued upload); [mode] is the caller's and is not read.
 */
class PendingPhotoTask(
    private val viewModel: AccountEditorViewModel,
    private val photo: CapturedPhoto,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val picture = UploadPictureFile(viewModel.repository, photo.file, viewModel.accountId, viewModel.shownUserId, "signature", "users", viewModel.buyerId)
        if (viewModel.pendingPhoto == photo) viewModel.pendingPhoto = null
        if (picture != null) {
            viewModel.mutableUiState.value = UserSettingsUiState.copy(viewModel.uiState.value, null, picture, false, false, 1 or 2 or 16 or 32)
        }
        viewModel.settingsStore.post(com.sydelio.ui.common.util.SnackbarMessage(if (picture != null) "Signature saved" else "The signature could not be saved"))
    }
}
