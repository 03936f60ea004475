package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Account
import com.sydelio.core.model.Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The business settings form: the account as loaded, whether it may be edited, and the last save's outcome. */
data class AccountSettingsState(
    val account: Account? = null,
    val canEdit: Boolean = false,
    val saving: Boolean = false,
    val message: String? = null,
)

/**
 * The business settings' view model (RouteScreenContent2 case 6): the signed-in account from the
 * cache; an owner or admin (EDIT_ACCOUNT) saves its settings through AccountUpdater, to the back
 * end and then the cache.
 */
class AccountSettingsViewModel(
    private val accounts: AccountRepository,
    private val services: AccountService,
    private val snackbars: AccountOptions,
    private val accountId: Uuid,
    canEdit: Boolean,
) : ViewModel() {
    private val mutableState = MutableStateFlow(AccountSettingsState(canEdit = canEdit))
    val state: StateFlow<AccountSettingsState> = mutableState.asStateFlow()

    /** The account's settings as the form holds them (ComposableContentLambda kind 0), null until the account is read. */
    @JvmField
    val selection: StateFlow<AccountState?> = state.map { it.account?.let(::formOf) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether the signed-in user may edit the account (EDIT_ACCOUNT; kind 0's pane and form follow it). */
    @JvmField
    val canEdit: StateFlow<Boolean> = MutableStateFlow(canEdit).asStateFlow()

    init {
        viewModelScope.launch { mutableState.value = mutableState.value.copy(account = findAccount(accounts, accountId, snackbars)) }
    }

    /**
     * Saves the form's settings (AccountState: the fields as typed, blank ones empty); a blank field
     * is saved as none, and a refused save leaves the account as it was and says why.
     */
    fun save(form: AccountState) {
        if (!state.value.canEdit) return
        mutableState.value = mutableState.value.copy(saving = true, message = null)
        viewModelScope.launch {
            val address = Address(form.address1.ifBlank { null }, form.address2.ifBlank { null }, form.town.ifBlank { null },
                form.region.ifBlank { null }, form.postcode.ifBlank { null }, form.country.ifBlank { null })
            val result = AccountUpdater(services, address, accountId, form.name.trim(), form.phoneNumber.ifBlank { null },
                form.email.ifBlank { null }, form.roundingIncrement.toLongOrNull()?.let(::Money), form.signatureMessage.ifBlank { null },
                form.leadsUsername.ifBlank { null }, form.leadsPassword.ifBlank { null }, form.leadsStoreId.toIntOrNull(),
                form.leadsAutoSubmit, form.cashDrawerEnabled)()
            val saved = result is SuccessResult
            mutableState.value = mutableState.value.copy(
                saving = false,
                account = if (saved) findAccount(accounts, accountId, snackbars) else mutableState.value.account,
                message = if (saved) "Account saved" else "The account could not be saved",
            )
        }
    }
}

/** An account's settings as the form's fields (blank for none). */
private fun formOf(account: Account): AccountState = AccountState(
    account.name, account.address.address1.orEmpty(), account.address.address2.orEmpty(), account.address.town.orEmpty(),
    account.address.region.orEmpty(), account.address.postcode.orEmpty(), account.address.country.orEmpty(),
    account.phoneNumber.orEmpty(), account.email.orEmpty(), account.roundingIncrement?.rawValue?.toString().orEmpty(),
    account.signatureMessage.orEmpty(), account.leadsUsername.orEmpty(), account.leadsPassword.orEmpty(),
    account.leadsStoreId?.toString().orEmpty(), account.leadsAutoSubmit, account.cashDrawerEnabled,
)
