/*
 * Passes its message and path segments unchanged to PathError.
 */
package unnamed

class FailureException(message: String?, segments: PathSegments?) : PathError(message, segments)
