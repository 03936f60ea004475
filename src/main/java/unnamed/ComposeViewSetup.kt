/*
 * Attaches composable content to a host view group by reusing an AndroidComposeView found as its
 * first child, or by adding a new one with wrap-content params. Only the call that wins the
 * compareAndSet on ComposeFlags.started does the shared setup. That setup starts ChannelPump on a
 * one-slot channel in the UI context and joins an observer that signals that channel into
 * ComposeGlobals.observers under its lock, then refreshes. The WrappedComposition is cached in a
 * view tag, so later calls reuse it and only swap its content and frame-end scheduler.
 */
package unnamed

import android.view.ViewGroup

import androidx.compose.ui.platform.AndroidComposeView

import com.dortano.receipts.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, for width and for height.
 */
@JvmField
val wrapContentParams = ViewGroup.LayoutParams(-2, -2)

fun ComposeHostView.composeInto(
    viewContext: ComposeViewContext,
    content: ComposableContent
): WrappedComposition {
    // One-time setup: start the pump coroutine and register an observer that signals it
    if (ComposeFlags.started.compareAndSet(false, true)) {
        // With capacity 1, trySend fails once an item is pending, so bursts of observer signals
        // before the pump reads collapse into one wake-up.
        val channel = Channel<Any>(1)
        CoroutineScope(Globals.uiContext).launch {
            ChannelPump(channel)
        }
        val observer: (Any) -> Unit = { channel.trySend(Unit) }
        synchronized(ComposeGlobals.lock) {
            ComposeGlobals.observers = observer.joinedWith(ComposeGlobals.observers)
        }
        ComposeGlobals.refresh()
    }
    var androidComposeView: AndroidComposeView? = null
    if (childCount > 0) {
        val child = getChildAt(0)
        if (child is AndroidComposeView) {
            androidComposeView = child
        }
        if (androidComposeView != null) {
            androidComposeView.setComposeViewContext(viewContext)
        } else {
            androidComposeView = null
        }
    } else {
        removeAllViews()
        androidComposeView = null
    }
    if (androidComposeView == null) {
        androidComposeView = AndroidComposeView(context, viewContext)
        addView(androidComposeView.view, wrapContentParams)
    }
    androidComposeView.setComposeViewContext(viewContext)
    if (composeViewContext != null) {
        viewContext.incrementRefCount()
        androidComposeView.composeViewContextIncrementedDuringInit = true
    }
    // A composition found under this tag is reused rather than rebuilt, so its existing applier
    // and ViewComposition stay in place.
    val tag = androidComposeView.getTag(R.id.wrapped_composition_tag)
    var composition = tag as? WrappedComposition
    if (composition == null) {
        val applier = DrawContextHolder(androidComposeView.root)
        composition = WrappedComposition(androidComposeView, ViewComposition(viewContext.parentContext(), applier))
        androidComposeView.setTag(R.id.wrapped_composition_tag, composition)
    }
    composition.setContent(content)
    // The scheduler is replaced on every call and bound to the current view context's parent
    // context.
    androidComposeView.frameEndScheduler = FrameEndCallbackReference(viewContext.parentContext())
    return composition
}
