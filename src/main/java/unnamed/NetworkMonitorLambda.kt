/*
 * Runs one of two coroutine bodies, picked by kind, inside a CoroutineScope. Kind 0 logs once and
 * then collects the combined network and session flows with collectLatest; kind 1 sends a GET
 * health check carrying the API key header and returns the response. The started flag marks the
 * first pass, so a resumed call returns instead of starting the work again.
 */
package unnamed

import co.touchlab.kermit.Severity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class NetworkMonitorLambda(
    val monitor: NetworkMonitor,
    completion: Continuation<Any>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any>, Any?> {

    /**
     * False until the work has started; a resumed call sees true and finishes.
     */
    var started = false

    /**
     * Each invocation gets a fresh instance, and any kind other than 0 becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (kind.toInt()) {
            0 -> NetworkMonitorLambda(monitor, completion as Continuation<Any>, 0)
            else -> NetworkMonitorLambda(monitor, completion as Continuation<Any>, 1)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? {
        return (create(scope, completion) as NetworkMonitorLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // A failure delivered on resume is rethrown before anything else.
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val logger = AppLogger.shared
                    val tag = AnimationFactory.logTag
                    if (logger.config.minSeverity() <= Severity.Info) {
                        logger.log(Severity.Info, tag, "Launching network monitor", null)
                    }
                    started = true
                    // resumes this lambda when collecting ends
                    val collect: suspend () -> Any? = {
                        combine(
                            monitor.networkFlow,
                            monitor.sessionFlow,
                            ConnectivityFlow(3, null) as suspend (Any?, Any?) -> Any?,
                        ).collectLatest(NetworkCollector(monitor, null) as suspend (Any?) -> Unit)
                    }
                    // A suspended collection passes COROUTINE_SUSPENDED up; otherwise Unit is
                    // returned at once.
                    if (collect.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val config = monitor.config
                ResultChecks.throwOnFailure(result)
                if (started) {
                    return result
                }

                val client = monitor.httpClient
                // The health path is appended to baseUrl unchanged, so a trailing slash in baseUrl
                // gives a double slash.
                val url = config.baseUrl + "/auth/v1/health"
                val request = HttpResponse()
                val apiKeys = ApiKeys.instance
                UrlBuilders.takeFrom(request.url, url)
                request.setMethod(ErrorCode2.getMethod)
                Callback.header(request, "apiKey", config.apiKey)
                val statement = HttpRequestResult(request, client)
                // Set before starting, so the resumed call returns the response instead of sending
                // the request again.
                started = true
                // resumes this lambda with the response when the request completes
                val execute: suspend () -> Any? = { statement.execute() }
                // Returns the response directly if execution completes without suspending.
                return execute.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
            }
        }
    }
}
