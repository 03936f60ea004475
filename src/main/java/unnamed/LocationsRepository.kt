package unnamed

import com.sydelio.core.model.AccountId

/** The locations of the cache database (its location DAO). */
class LocationsRepository(val locations: TaskHolder) {
    /** The account's locations, again whenever the location table changes. */
    fun observe(accountId: Uuid): SourceFlow = SourceFlow(locations.observeForAccount(AccountId(accountId)), 0)
}
