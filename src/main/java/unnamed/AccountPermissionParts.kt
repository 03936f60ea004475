package unnamed

import com.sydelio.core.model.Account
import com.sydelio.core.model.Permission
import com.sydelio.feature.session.EnrolledUser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What AccountPermissionViewModel (the business settings' view model, Route.AccountSettings) names
// and exists nowhere: its selection's type, its permission flow and its launched load.

/** The selected account's settings as the form holds them (ComposableContentLambda kind 0 reads it as AccountState). */
typealias AccountPermissionParent = AccountState

/** The signed-in users' permissions as flows. */
object PermissionFlows {
    /**
     * Whether the enrolled user [userId] holds [permission], again whenever the enrolled users
     * change (PermissionSet.of: an admin holds every permission); false for a user not enrolled.
     */
    fun hasPermission(users: EnrolledUserStore, userId: Uuid, permission: Permission): Flow<Boolean> =
        users.users.map { list ->
            @Suppress("UNCHECKED_CAST")
            (list as List<EnrolledUser>).firstOrNull { it.supabaseUserId.uuid == userId }?.let { PermissionSet.of(it).has(permission) } ?: false
        }
}

/**
 * AccountPermissionViewModel's launched load (kind 1): the account read from the cache becomes the
 * selection, its missing fields empty; no account leaves the selection as it was (findAccount
 * posts why). The completion is the coroutine machinery's and is not kept; kind 1 (the load) is
 * the only kind the build makes (ActionRunner2, out, names a kind 28 of another body).
 */
class LaunchedBlock(
    private val viewModel: AccountPermissionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val account = findAccount(viewModel.owner, viewModel.accountId, viewModel.settingsStore) ?: return
        viewModel.mutableSelection.value = formOf(account)
    }
}

/** An account's settings as the form's fields (blank for none). */
internal fun formOf(account: Account): AccountState = AccountState(
    account.name, account.address.address1.orEmpty(), account.address.address2.orEmpty(), account.address.town.orEmpty(),
    account.address.region.orEmpty(), account.address.postcode.orEmpty(), account.address.country.orEmpty(),
    account.phoneNumber.orEmpty(), account.email.orEmpty(), account.roundingIncrement?.rawValue?.toString().orEmpty(),
    account.signatureMessage.orEmpty(), account.leadsUsername.orEmpty(), account.leadsPassword.orEmpty(),
    account.leadsStoreId?.toString().orEmpty(), account.leadsAutoSubmit, account.cashDrawerEnabled,
)
