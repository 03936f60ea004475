/*
 * An IllegalArgumentException whose message is always detail and whose cause is always null.
 */
package unnamed

public class ValidationException5(
    @JvmField val detail: String,
) : IllegalArgumentException(detail, null) {
    override val message: String
        get() = detail

    override val cause: Throwable?
        get() = null
}
