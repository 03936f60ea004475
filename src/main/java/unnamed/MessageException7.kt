package unnamed

/**
 * Private to this file; it carries only a message and no cause.
 */
private class MessageException : RuntimeException {
    constructor(message: String) : super(message)
}
