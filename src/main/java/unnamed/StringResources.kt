package unnamed

/**
 * The strings the ticket list's create action reads: the message shown when no location is
 * selected (StringResourceFactory4 kind 21, no_location_for_ticket_message) and the account-query
 * error (StringResourceSupplier kind 12, as LazyTypeHolder.stringResourceSupplierKind12 holds it;
 * LazyTypeHolder is out of the build).
 */
object StringResources {
    val noLocationSelected = lazy(StringResourceFactory4(21.toByte()))
    val accountQueryError = lazy(StringResourceSupplier(12.toByte()))
}
