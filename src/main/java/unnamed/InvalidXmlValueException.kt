/*
 * Reports an invalid XML value, with a message built from the path, or "<unknown>" when the path
 * is null, followed by the base message.
 */
package unnamed

internal class InvalidXmlValueException(path: PathSegments?, cause: Exception, field: String, position: String) :
    SerializationFailedException(path, cause, position, field) {
    override val message: String?
        get() {
            return "Invalid XML value at position: " + (path ?: "<unknown>") + ": " + baseMessage()
        }

    init {
        require(!position.contains("Unknown position")) { "Position information should not be in the stored message" }
    }
}
