/*
 * A RuntimeException subclass that only forwards a message, a cause, or both to its superclass
 * constructors.
 */
package unnamed

class UnexpectedStateException2 : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
