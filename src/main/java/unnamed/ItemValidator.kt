package unnamed

/**
 * ItemEditViewModel's tenth constructor value (`itemValidator`). No file calls a member of it, so it has none;
 * the item editor's Koin definition (TicketModule) makes one.
 */
class ItemValidator
