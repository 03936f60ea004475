package unnamed

/**
 * ItemEditViewModel's seventh constructor value (`navigator`). No file calls a member of it, so it has none;
 * the item editor's Koin definition (TicketModule) makes one.
 */
class ScanHandler
