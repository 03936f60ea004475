package unnamed

import com.sydelio.core.model.VehicleSave

/**
 * Looks up the stored account for a uuid and maps it, or returns null when there is none.
 */
class AccountFetcher(
    val supabase: VehicleRepository2,
    val store: ChangeRepository,
) {
    suspend fun fetchAccount(uuid: UuidValue): VehicleSave? {
        val entity = supabase.findById(uuid)
        // Null when no stored entity exists for the uuid.
        return entity?.toDriverRef()
    }
}
