package unnamed

/**
 * One service handed on to the view models that share it: the ticket list gets the network
 * monitor in one and the ticket service in another (ServiceGraph's LazyFactory2 kinds 6 and 5).
 */
class CameraInfoBase(@JvmField val delegate: Any?)
