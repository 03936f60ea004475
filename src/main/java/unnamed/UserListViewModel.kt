package unnamed

import com.sydelio.core.model.AccountId

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.core.model.UserRole
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** A user of the account as the back end's `user` table lists it. */
@Serializable
data class AccountUser(val id: String, val name: String, val email: String? = null)

/** The users list: the account's users, whether a create is running, and the last create's outcome. */
data class UserListState(val users: List<AccountUser> = emptyList(), val creating: Boolean = false, val message: String? = null)

/**
 * The users list's view model (RouteScreenContent2 case 1): the account's users from the back end;
 * an admin (EDIT_USERS) creates one with its roles through the back end's create-user function
 * (UserRemoteDataSource).
 */
class UserListViewModel(
    private val client: SupabaseClient,
    private val users: UserAccountsRepository,
    private val accountId: AccountId,
    @JvmField val canEdit: Boolean,
) : ViewModel() {
    private val mutableState = MutableStateFlow(UserListState())
    val state: StateFlow<UserListState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch { reload() }
    }

    private suspend fun reload() {
        val result = requestAndParse { client.from("user").select().decodeList<AccountUser>() }
        @Suppress("UNCHECKED_CAST")
        if (result is SuccessResult) mutableState.value = mutableState.value.copy(users = (result.value as List<AccountUser>).sortedBy { it.name })
    }

    fun createUser(email: String, password: String, name: String, roles: Set<UserRole>) {
        if (!canEdit) return
        mutableState.value = mutableState.value.copy(creating = true, message = null)
        viewModelScope.launch {
            // The user is created at the back end, then written to the cache with its roles.
            val result = UserRolesLoader(users, email, password, name, roles, accountId.uuid, null).loadRoles()
            if (result is SuccessResult) reload()
            mutableState.value = mutableState.value.copy(
                creating = false,
                message = if (result is SuccessResult) "User created" else "The user could not be created",
            )
        }
    }
}
