/*
 * Maps one cached account row to the domain Account, and toAccount is the only step between them.
 * The boxed getters and plain Java fields shape only how Java code reads each column; no column is
 * converted or checked on the way, so a null stays null.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Account
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.UserId
import com.sydelio.core.model.weight.UnitOfMeasure
import io.fluidsonic.currency.Currency
import kotlin.time.Instant

/**
 * A row of the cache `account` table. Java readers take the value-class columns through their
 * getters.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class AccountRow(
    @get:JvmName("getId") val id: AccountId,
    @get:JvmName("getOwnerId") val ownerId: UserId,
    @JvmField val createdAt: Instant,
    @JvmField val email: String?,
    @JvmField val name: String,
    @JvmField val phoneNumber: String?,
    @JvmField val unit: UnitOfMeasure,
    @JvmField val currency: Currency,
    @JvmField val address: Address,
    @get:JvmName("getRoundingIncrement") val roundingIncrement: Money?,
    @JvmField val signatureMessage: String?,
    @JvmField val leadsUsername: String?,
    @JvmField val leadsPassword: String?,
    @JvmField val leadsStoreId: Int?,
    @JvmField val leadsAutoSubmit: Boolean,
    @JvmField val cashDrawerEnabled: Boolean,
)

/**
 * Passes the columns positionally in Account's order, not the row's: name and phoneNumber come
 * before email here, so any column added or moved must follow Account's constructor order.
 */
fun AccountRow.toAccount() = Account(
    id,
    ownerId,
    createdAt,
    name,
    phoneNumber,
    email,
    unit,
    currency,
    address,
    roundingIncrement,
    signatureMessage,
    leadsUsername,
    leadsPassword,
    leadsStoreId,
    leadsAutoSubmit,
    cashDrawerEnabled,
)
