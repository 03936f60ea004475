/*
 * Runs an action on a response when the optional predicate accepts its call, then passes a
 * response on through the tracker's pipeline. If LogBodyCheck.check fails, two paired channels are
 * made from the response and each is wrapped in a new response. The action gets one of them in a
 * coroutine launched on the config's client, which is not awaited, while the pipeline proceeds
 * with the other. Otherwise the action runs inline before proceeding with the original. Either way
 * the caller's MDC context, if present, is carried over.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.slf4j.MDCContext
import kotlinx.coroutines.withContext

internal class ContextualCollectTask(
    private val predicate: OperationHandler?,
    private val config: ObserverConfig,
    private val action: Function2<Any?, Any?, Any?>
) {
    suspend operator fun invoke(tracker: SourceHolder, page: HttpResponseBase) {
        // A null predicate accepts every call; a rejected call returns without proceeding.
        if (predicate == null || predicate.invoke(page.getCall()) as Boolean) {
            if (!LogBodyCheck.check(page)) {
                val channels = CommonUtils3.launchPairedChannels(page.getCallContext(), page)
                val firstChannel = channels.first as ChannelReader
                val secondChannel = channels.second as ChannelReader
                val firstPage = MediaUtils3.newLayoutNodeWithDefaults(page.getCall(), Thunk2(secondChannel, 2)).response()
                val secondPage = MediaUtils3.newLayoutNodeWithDefaults(page.getCall(), Thunk2(firstChannel, 2)).response()
                val client = config.client
                val context = coroutineContext[MDCContext] ?: EmptyContext
                client.launch(
                    context,
                    block = DetachedHandlerBlock(action, secondPage, null, 27) as suspend CoroutineScope.() -> Unit,
                )
                tracker.pipeline.proceed(firstPage)
                return
            }
            val context = coroutineContext[MDCContext] ?: EmptyContext
            withContext(context, InlineHandlerBlock(action, page, null, 18) as suspend CoroutineScope.() -> Unit)
            tracker.pipeline.proceed(page)
        }
    }
}
