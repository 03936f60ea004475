package unnamed

/**
 * Subclass of IllegalStateException, so handlers catching that type also catch this.
 */
internal class InitializationException(message: String) : IllegalStateException(message)
