package unnamed

/**
 * What the ticket jobs run against: the ticket DAO of the cache database and the change queue.
 */
class TaskHost(val tickets: EntityRelationLoader, val changes: ChangeRepository)
