package unnamed

public class UnhandledRedirectException(response: ResponseHandle, cachedResponseText: String) : RequestException(response,
    cachedResponseText) {
  /**
   * The message uses the cached text, so the response body is not read again.
   */
  override val message: String = "Unhandled redirect: " +
      "${response.call().request().method().value} ${response.call().request().getUrl()}" +
      ". Status: ${response.status()}. Text: \"${cachedResponseText}\""
}
