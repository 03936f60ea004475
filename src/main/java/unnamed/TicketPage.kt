package unnamed

import kotlin.time.Instant

/**
 * One page pulled from a back-end table: the rows mapped for the cache, the last fetched row's
 * modifiedAt and id (the cursor the next page starts after; both null on an empty page), and the
 * number of rows the server sent.
 */
class TicketPage(
    @JvmField val rows: List<*>,
    @JvmField val modifiedAt: Instant?,
    @JvmField val cursorId: Any?,
    @JvmField val fetched: Int,
)
