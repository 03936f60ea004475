package unnamed

import kotlin.uuid.Uuid

/**
 * An id that wraps one [Uuid]: the common type of the value-class ids of the core model
 * (TicketId, ItemId, CustomerId, ...).
 */
interface UuidHolder {
    val uuid: Uuid
}
