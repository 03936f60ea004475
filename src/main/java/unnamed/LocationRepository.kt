/*
 * Loads locations from the sync database and maps each entity to a Location model, either once or
 * as an observed stream.
 */
package unnamed

import com.sydelio.core.common.value.Uuid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LocationRepository(
    private val database: SyncDatabase,
    private val mapper: LocationMapper
) {

    suspend fun fetchLatest(locationId: Uuid): Location? {
        return database.loadLatest(locationId)?.let {
            Location(it.id, it.name, it.address, it.city, it.postalCode, it.country)
        }
    }

    fun observeLocation(locationId: Uuid): Flow<Location?> {
        // A null entity maps to null, and distinctUntilChanged drops any emission equal to the
        // previous one, as judged by Location's equals.
        return database.observeLocation(locationId).map { entity ->
            entity?.let { Location(it.id, it.name, it.address, it.city, it.postalCode, it.country) }
        }
            .distinctUntilChanged()
    }
}
