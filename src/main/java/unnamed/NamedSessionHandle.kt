package unnamed

/**
 * Carries the response and its already-read text, with no cause attached.
 */
class NamedSessionHandle(response: HttpResponse, cachedResponseText: String) :
    RequestException2(response, cachedResponseText, null)
