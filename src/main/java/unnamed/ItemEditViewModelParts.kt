package unnamed

import co.touchlab.kermit.Logger
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.CategorySave
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What ItemEditViewModel.kt calls, under the names it calls them, on the build's classes. Its ids come in
// the first commit's order (RouteScreenProvider case 16: the account, the user, the item), which its
// parameters name itemId, categoryId and locationId.

/** The account's categories (ItemEditViewModel's and PackageViewModel's `observeCategory`, on the account's id). */
fun LookupRepository.observeCategory(accountId: Uuid): Flow<List<CategorySave>> = observeLookups(accountId).map { it.categories }

/** The account's locations, again whenever the location table changes. */
fun LocationsRepository.observeLocations(accountId: Uuid): Flow<List<Location>> = locations.observeForAccount(AccountId(accountId))

/** MappedFlow kind 3 (ItemEditViewModel's `countState`): whether there is any location. A guess from the name; nothing reads it. */
fun MappedFlow(locations: Flow<List<Location>>, kind: Int): Flow<Boolean> = locations.map { it.isNotEmpty() }

/** kermit's logger for a tag (`Logger.create`). */
fun Logger.Companion.create(tag: String): Logger = withTag(tag)
