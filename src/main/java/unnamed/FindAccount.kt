package unnamed

import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.Account
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * The account with [accountId] as the cache database stores it (LoadAccountById's read). When the
 * cache holds no such account, the account-query error is posted to [snackbars] and null is
 * returned, so the caller does nothing.
 */
suspend fun findAccount(accounts: AccountRepository, accountId: Uuid, snackbars: AccountOptions): Account? {
    val dao = accounts.accounts
    @Suppress("UNCHECKED_CAST")
    val row = performSuspending(dao.database, true, false, LoadAccountById(dao, accountId, null, 0) as suspend (SQLiteConnection) -> AccountRow?)
    if (row == null) {
        snackbars.post(getString(StringResources.accountQueryError.value as StringResource).snackbarFromText())
    }
    return row?.toAccount()
}
