package unnamed

/**
 * Passes the response and tag to RemoteException2 with no cause.
 */
class TaggedScope(response: HttpResponseBase, tag: String) : RemoteException2(response, tag, null)
