/*
 * Exception extending StacklessCancellationException that takes only a message.
 */
package unnamed

class ParseFailureException(
    message: String
): StacklessCancellationException(
    message
)
