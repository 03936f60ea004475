/*
 * Turns an enqueued HTTP call into a suspending call that is cancelled with its job, maps OkHttp
 * protocols to ProtocolVersion, and wraps outgoing bodies.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Protocol
import okhttp3.Response

@OptIn(InternalCoroutinesApi::class)
internal suspend fun executeSuspending(
    request: NetworkClient,
    body: NetworkRequest,
    originalRequest: ClientRequest,
    coroutineContext: CoroutineContext,
): Response = suspendCancellableCoroutine { continuation ->
    val call = HttpRequest(request, body, false)
    // The context must hold a Job, or the non-null assertion below throws NullPointerException
    // before the call is enqueued.
    val job = coroutineContext[Job]

    // Cancel the call as soon as the surrounding job starts cancelling.
    job!!.invokeOnCompletion(onCancelling = true) { cause ->
        call.cancel()
    }

    // The continuation goes to DiscoveryState, so the coroutine resumes only when that callback
    // completes it with a Response or an error.
    call.enqueue(
        DiscoveryState(
            originalRequest,
            continuation,
        ),
    )
}

/**
 * HTTP_2 and H2_PRIOR_KNOWLEDGE both become HTTP_2_0; each other protocol maps to its namesake.
 */
internal fun Protocol.toHttpVersion(): ProtocolVersion = when (this) {
    Protocol.HTTP_1_0 -> ProtocolVersion.HTTP_1_0
    Protocol.HTTP_1_1 -> ProtocolVersion.HTTP_1_1
    Protocol.SPDY_3 -> ProtocolVersion.SPDY_3
    Protocol.HTTP_2 -> ProtocolVersion.HTTP_2_0
    Protocol.H2_PRIOR_KNOWLEDGE -> ProtocolVersion.HTTP_2_0
    Protocol.QUIC -> ProtocolVersion.QUIC
    Protocol.HTTP_3 -> ProtocolVersion.HTTP_3_0
}

internal fun OutgoingBody.wrapBody(): WrappedRequestBody = WrappedRequestBody(this)
