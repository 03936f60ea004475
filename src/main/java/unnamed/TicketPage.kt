package unnamed

import kotlin.time.Instant

/**
 * One page pulled from a back-end table: the rows mapped for the cache (a list; DtoMapper's category and commodity
 * pages hold a CategoryResult or CommodityResult, the rows and the deleted ids), the last fetched row's
 * modifiedAt and id (the cursor the next page starts after; both null on an empty page), and the
 * number of rows the server sent.
 */
class TicketPage(
    @JvmField val value: Any?,
    @JvmField val modifiedAt: Instant?,
    @JvmField val cursorId: Any?,
    @JvmField val fetched: Int,
)
