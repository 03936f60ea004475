package unnamed

/**
 * Looks up the stored account for a uuid and maps it, or returns null when there is none.
 */
class AccountFetcher(
    val supabase: DriverRepoImpl,
    val store: ChangeRepository,
) {
    suspend fun fetchAccount(uuid: UuidValue): DriverRef? {
        val entity = supabase.findById(uuid)
        // Null when no stored entity exists for the uuid.
        return entity?.toDriverRef()
    }
}
