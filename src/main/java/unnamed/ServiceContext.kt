package unnamed

/**
 * The customer view's services, the first value CustomerViewModel is made with: the customer DAO
 * ([configRequest]), over whose database the view reads the customer and their pictures. The tree's
 * other users of the name (ItemCreationHandler's lookupCustomer, OwnerContinuation5's execute) are out
 * and call members that no file shows; they are not written.
 */
class ServiceContext(@JvmField val configRequest: ConfigRequest)
