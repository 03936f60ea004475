/*
 * Suspends a coroutine until a frame arrives and runs a callback with that frame's time, using one
 * of three ways of waiting that is fixed when the clock is built. Each constructor sets mode and
 * fills the untyped first and second slots, and awaitFrame casts them back according to mode, so
 * every constructor's pairing must match those casts. Mode 0 posts to a Choreographer, mode 1
 * registers a request with a frame source, and mode 2 first waits for its gate and then hands the
 * call to the wrapped clock. The clock is a coroutine context element under FrameClockKey.
 */
package unnamed

import android.view.Choreographer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.suspendCancellableCoroutine

public class FrameClock : CoroutineContext.Element {
    /** 0: driven by a Choreographer, 1: driven by a [FrameSource], 2: waits for its gate, then delegates to another clock. */
    public val mode: Byte
    public val first: Any
    public val second: Any

    public constructor(delegate: FrameClock) {
        mode = 2
        first = delegate
        second = OpenGate()
    }

    public constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        mode = 0
        first = choreographer
        second = dispatcher
    }

    public constructor(source: FrameSource) {
        mode = 1
        first = source
        second = FrameCallbackRegistry(0)
    }

    public suspend fun <R> awaitFrame(
        onFrame: (Long) -> R,
    ): R {
        when (mode.toInt()) {
            0 -> {
                val dispatcher = second as UiDispatcher
                // onFrame runs inside the frame callback, and runCatching passes either its result
                // or its exception to the continuation.
                return suspendCancellableCoroutine { cont ->
                    val callback = Choreographer.FrameCallback { frameTimeNanos ->
                        cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
                    }
                    // Both the list add and the frameScheduled check happen under the dispatcher's
                    // lock, so however many awaiters arrive before the frame, the dispatcher's
                    // callback is posted once.
                    if (dispatcher.choreographer == first as Choreographer) {
                        // The dispatcher shares this choreographer, so queue on its single frame callback
                        synchronized(dispatcher.lock) {
                            dispatcher.frameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.frameDispatcher)
                            }
                        }
                        // Cancellation takes the same lock to remove the callback, so a cancelled
                        // awaiter is not left in the dispatcher's list.
                        cont.invokeOnCancellation {
                            synchronized(dispatcher.lock) {
                                dispatcher.frameCallbacks.remove(callback)
                            }
                        }
                    } else {
                        (first as Choreographer).postFrameCallback(callback)
                        // A choreographer the dispatcher does not use gets its own callback per
                        // call, and that callback is removed on cancellation.
                        cont.invokeOnCancellation {
                            (first as Choreographer).removeFrameCallback(callback)
                        }
                    }
                }
            }
            1 -> {
                return suspendCancellableCoroutine { cont ->
                    val registration = (second as FrameCallbackRegistry).register(
                        FrameRequest(onFrame, cont),
                        first as FrameSource,
                    )
                    // Cancelling the coroutine cancels the registration, so the request does not
                    // stay in the registry.
                    cont.invokeOnCancellation { registration.cancel() }
                }
            }
            else -> {
                val gate = second as OpenGate
                val isOpen = synchronized(gate.lock) { gate.isOpen }
                // An already open gate skips the wait, and the call goes straight to the delegate.
                if (!isOpen) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        synchronized(gate.lock) {
                            gate.awaiters.add(cont)
                        }
                        cont.invokeOnCancellation {
                            synchronized(gate.lock) {
                                gate.awaiters.remove(cont)
                            }
                        }
                    }
                }
                // The delegate's own mode then decides how the frame is awaited, and a delegate
                // may itself be gated.
                return (first as FrameClock).awaitFrame(onFrame)
            }
        }
    }

    override val key: CoroutineContext.Key<*> get() = FrameClockKey
}
