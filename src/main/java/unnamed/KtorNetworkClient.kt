/*
 * Builds an HTTP request from the NetworkRequest with SearchUiHelpers.toHeadersModel, runs it on
 * the wrapped client and returns whatever mapper makes of the response.
 */
package unnamed

@JvmInline
internal value class KtorNetworkClient(
    private val httpClient: um4
) {
    suspend fun <T> execute(
        request: NetworkRequest,
        mapper: suspend (NetworkResponse) -> T
    ): T {
        val httpRequest = SearchUiHelpers.toHeadersModel(request)
        return HttpRequestResult(httpRequest, httpClient).execute { mapper(it) }
    }
}
