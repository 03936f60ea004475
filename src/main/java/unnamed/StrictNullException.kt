/*
 * Open NullPointerException subclass without a message, which other exceptions can extend.
 */
package unnamed

open class StrictNullException : NullPointerException()
