/*
 * Declares an open runtime exception with no message; both constructors call the no-argument
 * superclass constructor.
 */
package unnamed

open class ChartStateException : RuntimeException {
    constructor() : super()

    constructor(code: Int) : super()
}
