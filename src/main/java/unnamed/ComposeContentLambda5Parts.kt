package unnamed

/*
 * What ComposeContentLambda5's kinds call that exists nowhere in the tree, written from the calls.
 */

/**
 * HandlerLambda (exists nowhere; ComposeContentLambda5 kind 4 remembers it as ErrorBanner's click):
 * hands [value] to [callback], while [enabled] (the button's own enabled flag) holds.
 */
class HandlerLambda(
    @JvmField val enabled: Boolean,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val value: Int?,
) : () -> Unit {
    override fun invoke() {
        if (enabled) callback.invoke(value)
    }
}
