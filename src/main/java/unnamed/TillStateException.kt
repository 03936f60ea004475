package unnamed

/**
 * Illegal till state detected by the repository.
 */
class TillStateException(message: String) : IllegalStateException(message)
