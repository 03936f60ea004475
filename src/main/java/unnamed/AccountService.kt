package unnamed

import androidx.room3.util.performSuspending
import com.sydelio.core.common.value.Money
import com.sydelio.data.network.model.AccountUpdateDTO
import io.github.jan.supabase.postgrest.from

/**
 * What AccountUpdater saves an account's settings through: the back end's `account` table
 * ([remoteSource]) and then the cache's account row ([accountStore]).
 */
class AccountService(@JvmField val remoteSource: AccountRemoteSource, @JvmField val accountStore: AccountConfig)

/** Writes the account's settings to the back end's row. */
suspend fun AccountRemoteSource.updateAccount(dto: AccountUpdateDTO) {
    remoteSource.from("account").update(dto) { filter { eq("id", dto.id.uuid.toString()) } }
}

/** Writes the account's settings to the cache's row (the columns in the order AccountUpdater hands them). */
suspend fun AccountConfig.updateAccount(
    address1: String?, address2: String?, town: String?, region: String?, postcode: String?, country: String?,
    email: String?, name: String, phoneNumber: String?, roundingIncrement: Money?, signatureMessage: String?,
    leadsUsername: String?, leadsPassword: String?, leadsStoreId: Int?, leadsAutoSubmit: Boolean, cashDrawerEnabled: Boolean,
    id: Uuid,
) {
    val sql = "UPDATE account SET address1 = ?, address2 = ?, town = ?, region = ?, postcode = ?, country = ?, email = ?, " +
        "name = ?, phone_number = ?, rounding_increment = ?, signature_message = ?, leads_username = ?, leads_password = ?, " +
        "leads_store_id = ?, leads_auto_submit = ?, cash_drawer_enabled = ? WHERE id = ?"
    val values = listOf(address1, address2, town, region, postcode, country, email, name, phoneNumber, roundingIncrement?.rawValue,
        signatureMessage, leadsUsername, leadsPassword, leadsStoreId?.toLong(), if (leadsAutoSubmit) 1L else 0L,
        if (cashDrawerEnabled) 1L else 0L, id.toString())
    performSuspending(database, false, true) { connection ->
        connection.prepare(sql).use { statement ->
            values.forEachIndexed { index, value ->
                when (value) {
                    null -> statement.bindNull(index + 1)
                    is Long -> statement.bindLong(index + 1, value)
                    else -> statement.bindText(index + 1, value.toString())
                }
            }
            statement.step()
        }
    }
}
