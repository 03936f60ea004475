/*
 * Passes the three ids and the path to the repository's cleanup, labelled "tickets" and
 * "fingerprint".
 */
package unnamed

import kotlinx.io.files.Path

class TicketFetcher(
  private val service: OfflinePictureRepository
) {
  suspend fun fetchTickets(
    t: RecordId,
    l: RecordId,
    c: RecordId,
    options: Path
  ) {
    service.cleanupCacheFile(t, l, c, "tickets", "fingerprint", options)
  }

}
