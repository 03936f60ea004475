package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.core.model.CustomerId
import com.sydelio.core.model.price.PriceListId
import kotlin.time.Instant
import kotlinx.datetime.LocalDate

/**
 * A row of the cache `customer` table. Java readers take the ids through their getters, as the
 * underlying Uuid.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class Customer(
    @get:JvmName("getId") val id: CustomerId,
    @get:JvmName("getAccountId") val accountId: AccountId,
    @JvmField val familyName: String?,
    @JvmField val givenNames: String?,
    @JvmField val licenseNumber: String?,
    @JvmField val address: Address,
    @JvmField val phoneNumber: String?,
    @JvmField val email: String?,
    @JvmField val banned: Boolean,
    @get:JvmName("getPriceListId") val priceListId: PriceListId?,
    @JvmField val createdAt: Instant,
    @JvmField val dateOfBirth: LocalDate?,
    @JvmField val licenseExpDate: LocalDate?,
    @JvmField val companyName: String?,
    @JvmField val accountNumber: String?,
    @JvmField val taxId: String?,
)

/** The company's name where there is one, else the given and family names (the one rule every view of a customer shows). */
fun Customer.displayName(): String = customerDisplayName(companyName, givenNames, familyName)

/** A customer's shown name from its parts: the company's name where there is one, else the given and family names. */
fun customerDisplayName(companyName: String?, givenNames: String?, familyName: String?): String =
    companyName?.takeIf { it.isNotBlank() } ?: listOfNotNull(givenNames, familyName).joinToString(" ")
