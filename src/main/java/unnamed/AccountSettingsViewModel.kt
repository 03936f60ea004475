package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Account
import com.sydelio.core.model.Address
import com.sydelio.ui.common.util.SnackbarMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The business settings form: the account as loaded, whether it may be edited, and the last save's outcome. */
data class AccountSettingsState(
    val account: Account? = null,
    val canEdit: Boolean = false,
    val saving: Boolean = false,
    val message: String? = null,
)

/**
 * The business settings' view model under the name Route.AccountSettings resolves it by
 * (RouteScreenContent2 case 6): the first commit's AccountPermissionViewModel (the account read
 * into the form's selection, and whether the signed-in user may edit it), with its save, which
 * the first commit names (saveAccount) and its file lacks: an owner or admin (EDIT_ACCOUNT) saves
 * the settings through AccountUpdater, to the back end and then the cache, and the outcome goes
 * to the app's snackbar queue.
 */
class AccountSettingsViewModel(
    owner: AccountRepository,
    users: EnrolledUserStore,
    snackbars: AccountOptions,
    accountId: Uuid,
    userId: Uuid,
    private val services: AccountService,
) : AccountPermissionViewModel(owner, users, snackbars, accountId, userId) {
    private val mutableSaving = MutableStateFlow(false)

    /** Whether a save is running (the form's fields and its button wait). */
    val saving: StateFlow<Boolean> = mutableSaving.asStateFlow()

    /**
     * Saves the form's settings (AccountState: the fields as typed, blank ones empty); a blank field
     * is saved as none, and a refused save leaves the account as it was and says why.
     */
    fun saveAccount(form: AccountState) {
        if (!canEdit.value || mutableSaving.value) return
        mutableSaving.value = true
        CloseableUtils.scopeOf(this).launch {
            val address = Address(form.address1.ifBlank { null }, form.address2.ifBlank { null }, form.town.ifBlank { null },
                form.region.ifBlank { null }, form.postcode.ifBlank { null }, form.country.ifBlank { null })
            val result = AccountUpdater(services, address, accountId, form.name.trim(), form.phoneNumber.ifBlank { null },
                form.email.ifBlank { null }, form.roundingIncrement.toLongOrNull()?.let(::Money), form.signatureMessage.ifBlank { null },
                form.leadsUsername.ifBlank { null }, form.leadsPassword.ifBlank { null }, form.leadsStoreId.toIntOrNull(),
                form.leadsAutoSubmit, form.cashDrawerEnabled)()
            val saved = result is SuccessResult
            if (saved) findAccount(owner, accountId, settingsStore)?.let { mutableSelection.value = formOf(it) }
            mutableSaving.value = false
            settingsStore.post(SnackbarMessage(if (saved) "Account saved" else "The account could not be saved"))
        }
    }
}
