/*
 * Pushes an account's address, contact, credit and bank details to the remote source, then copies
 * the same values into the local account store when that call succeeds. invoke builds the request
 * from the constructor values and returns the result of requestAndParse unchanged.
 */
package unnamed

import com.sydelio.core.common.value.Money
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.Address
import com.sydelio.data.network.model.AccountUpdateDTO

class AccountUpdater(val services: AccountService, val address: Address, val accountId: Uuid, val email: String, val phone: String?, val mobile: String?, val creditLimit: Money?, val sortCode: String?, val accountNumber: String?, val holderName: String?, val discountPercent: Int?, val marketingOptIn: Boolean, val notifyByPost: Boolean) {
    suspend operator fun invoke(): LoadResult {
        val remote = services.remoteSource
        val dto = AccountUpdateDTO(AccountId(accountId), address.address1, address.address2, address.town, address.region, address.postcode, address.country, email, phone, mobile, creditLimit, sortCode, accountNumber, holderName, discountPercent, marketingOptIn, notifyByPost)
        val result = requestAndParse { remote.updateAccount(dto) }
        // The local copy is only updated once the server has accepted the change
        if (result is SuccessResult) {
            val localStore = services.accountStore
            // The argument order differs from the DTO's. Here mobile comes before email and phone,
            // and the id is last, so moving a position stores values in the wrong fields.
            localStore.updateAccount(address.address1, address.address2, address.town, address.region, address.postcode, address.country, mobile, email, phone, creditLimit, sortCode, accountNumber, holderName, discountPercent, marketingOptIn, notifyByPost, accountId)
        }
        return result
    }
}
