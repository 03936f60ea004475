package unnamed

/**
 * One back-end table that the first sync pulls into the cache: its table name, and one fetch of
 * its rows for a user.
 */
interface TicketLookup {
    fun getName(): String

    suspend fun dispatch(userId: Uuid): FetchResult
}
