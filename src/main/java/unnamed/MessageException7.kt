/*
 * Private runtime exception that can only be built from a message.
 */
package unnamed

private class MessageException7 : RuntimeException {
    constructor(message: String) : super(message)
}
