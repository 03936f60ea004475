package unnamed

/**
 * The tickets of the cache database (api, its ticket DAO) with the queue that their changes go
 * to (ticketBus).
 */
class TicketRepository(val api: EntityRelationLoader, val ticketBus: ChangeRepository)
