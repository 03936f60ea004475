package unnamed

/**
 * What the shipment jobs run against: the shipment DAO of the cache database and the change queue.
 */
class ShipmentStore(val loader: ShipmentDao, val changes: ChangeRepository)
