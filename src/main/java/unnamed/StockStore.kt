package unnamed

/**
 * ItemEditViewModel's sixth constructor value (`stockStore`). No file calls a member of it, so it has none;
 * the item editor's Koin definition (TicketModule) makes one.
 */
class StockStore
