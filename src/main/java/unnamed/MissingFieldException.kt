package unnamed

import kotlinx.serialization.SerializationException

/**
 * Thrown when a field required by the type being decoded is missing.
 *
 * @param missingFields the names of all missing fields
 * @param serialName serial name of the type that is being decoded
 */
public class MissingFieldException(
    message: String?,
    cause: Throwable?,
    public val missingFields: List<String>,
    public val serialName: String,
) : SerializationException(message, cause) {
    /**
     * Single-field form: builds the message from both names, has no cause, and lists just that one
     * field.
     */
    public constructor(missingField: String, serialName: String) : this(
        "Field '$missingField' is required for type with serial name '$serialName', but it was missing",
        null,
        listOf(missingField),
        serialName
    )
}
