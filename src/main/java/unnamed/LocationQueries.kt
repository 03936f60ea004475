package unnamed

import androidx.room3.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.LocationId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The location DAO's observed queries, each anew whenever the location table changes: one
 * location by id (none for no id), and an account's locations by name. LocationQueryContinuation
 * runs them (mode 0 by id, mode 1 by account).
 */
@Suppress("UNCHECKED_CAST")
fun TaskHolder.observeLocation(id: LocationId?): Flow<Location?> =
    if (id == null) {
        flowOf(null)
    } else {
        createFlow(database, false, arrayOf("location"),
            LocationQueryContinuation(this, id.uuid, null, 0) as suspend (SQLiteConnection) -> LocationEntity?)
            .map { it?.toLocation() }
    }

@Suppress("UNCHECKED_CAST")
fun TaskHolder.observeForAccount(accountId: AccountId): Flow<List<Location>> =
    createFlow(database, false, arrayOf("location"),
        LocationQueryContinuation(this, accountId.uuid, null, 1) as suspend (SQLiteConnection) -> List<LocationEntity>)
        .map { rows -> rows.map { it.toLocation() } }

fun LocationEntity.toLocation(): Location =
    Location(locationId, name, address, phoneNumber, email, defaultPriceListId)
