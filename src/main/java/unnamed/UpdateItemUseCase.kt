package unnamed

/**
 * ItemEditViewModel's ninth constructor value (`updateItemUseCase`). No file calls a member of it, so it has none;
 * the item editor's Koin definition (TicketModule) makes one.
 */
class UpdateItemUseCase
