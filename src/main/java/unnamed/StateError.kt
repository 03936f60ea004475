package unnamed

/**
 * It extends Error rather than Exception, so catch blocks for Exception do not intercept it.
 */
internal class StateError : Error {
    @Suppress("unused")
    constructor(message: String) : super(message)

    // The second argument is not used.
    @Suppress("unused")
    constructor(message: String, ignored: Int) : super(message)
}
