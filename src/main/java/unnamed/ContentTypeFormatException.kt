/*
 * Signals a malformed Content-Type value, putting the offending text in the message.
 */
package unnamed

class ContentTypeFormatException(s: String) : Exception("Bad Content-Type format: " + s)
