package unnamed

/**
 * What the shipment jobs run against: the shipment DAO of the cache database and the change queue.
 */
class ShipmentStore(val loader: ShipmentDao, val changes: ChangeRepository) {
    /** The account's shipments (InventoryViewModel's shipments: the overview's list). */
    fun observe(accountId: Uuid) = loader.database.observeShipments(com.sydelio.core.model.AccountId(accountId))
}
