package unnamed

/**
 * The cache's carrier repository, as the first commit's carrier view model (ShipmentLookups, which
 * RouteScreenProvider case 9 makes as CarrierViewScreen) takes it: it holds the carrier table's DAO
 * ([store]), whose database its carrier query runs on. The class exists in no file; its one member
 * is the one its callers read.
 */
class CarrierStore(@JvmField val store: PreviewState)
