package unnamed

/**
 * ItemEditViewModel's eleventh constructor value (`itemFormatter`). No file calls a member of it, so it has none;
 * the item editor's Koin definition (TicketModule) makes one.
 */
class ItemFormatter
