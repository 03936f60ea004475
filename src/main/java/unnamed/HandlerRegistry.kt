package unnamed

import androidx.compose.ui.geometry.Rect

/** Keeps track of handlers that are visited in registration order. */
internal class HandlerRegistry {
    val handlers = androidx.compose.runtime.collection.MutableVector<ChannelSubscriber>(arrayOfNulls(16), 0)

    /**
     * Every handler gets the same bounds, wrapped as HandlerArgs.Draw, in collection order.
     */
    suspend fun dispatch(args: Rect) {
        this@HandlerRegistry.handlers.forEach { handler ->
            AppHelpers.invokeHandler(handler, HandlerArgs.Draw(args))
        }
    }

}
