package unnamed

import com.sydelio.feature.session.EnrolledUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The enrolled users, and the one whose session the device runs (null when none is chosen). */
data class EnrolledAccounts(val active: EnrolledUser?, val enrolled: List<EnrolledUser>)

@Suppress("UNCHECKED_CAST")
val EnrolledUserStore.accounts: StateFlow<List<EnrolledUser>>
    get() = users as StateFlow<List<EnrolledUser>>

/** The active user is looked up in the current list, so a removed user is no longer active. */
val EnrolledUserStore.enrolled: Flow<EnrolledAccounts>
    get() = combine(accounts, activeUserId) { users, id ->
        EnrolledAccounts(users.firstOrNull { it.supabaseUserId.toString() == id }, users)
    }

val EnrolledUserStore.activeUser: Flow<EnrolledUser?>
    get() = enrolled.map { it.active }

/** Makes the user with this id the device's active user; the choice is kept across restarts. */
fun EnrolledUserStore.activateUser(userId: String) {
    prefs.edit().putString("active_user", userId).apply()
    activeUserId.value = userId
}
