package unnamed

class TicketFetcher(
  private val service: OfflinePictureRepository
) {
  /**
   * Always passes the fixed names "tickets" and "fingerprint" along with the three ids.
   */
  suspend fun fetchTickets(
    t: RecordId,
    l: RecordId,
    c: RecordId,
    options: FetchOptions
  ) {
    service.cleanupCacheFile(t, l, c, "tickets", "fingerprint", options)
  }

}
