/*
 * Declares an exception that hands its message straight to FixedMessageException.
 */
package unnamed

public class ApiException(message: String) : FixedMessageException(message)
