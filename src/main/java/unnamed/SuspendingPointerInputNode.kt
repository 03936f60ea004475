/*
 * A pointer-input node that starts its suspending handler lazily on the first event it receives
 * and passes each later event to coroutines waiting for it. onPointerEvent stores the event,
 * starts the handler job if there is none, then resumes the awaiters that wait on the current
 * pass. awaitPointerEventOnce registers an awaiter under the same lock that dispatch uses to take
 * a snapshot of the awaiters. The last event that is not hover-only is kept so that
 * reprocessPending can send a rebuilt copy of it once. Reset, pointer-input cancellation and
 * detach all cancel the handler job and clear it, so the next event starts a fresh handler.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.PointerInputChange

class SuspendingPointerInputNode(
    private var key1: Any?,
    private var key2: Any?,
    private var keys: Array<out Any?>?,
    private var handler: PointerInputEventHandler?
) : DelegatingNode(), PointerInputModifierNode, Density, PointerInputScope {
    /**
     * Null until the first event arrives; cancelAndClearHandler sets it back to null, so the next
     * event launches the handler again.
     */
    private var inputJob: Job? = null
    /**
     * Holds the last event that has at least one change that is not hover-only; reprocessPending
     * consumes it.
     */
    private var pendingPointerEvent: PointerEvent? = null
    private var currentEvent: PointerEvent = EmptyPointerEvent.instance
    private var eventTime: Long = 0
    private val awaiters = androidx.compose.runtime.collection.MutableVector<CancellableHolder<*>>(arrayOfNulls<CancellableHolder<*>>(16), 0)
    /**
     * The lock is the awaiters vector itself, so adding awaiters and taking a snapshot of them
     * share one monitor.
     */
    private val lock = awaiters
    /**
     * A scratch copy reused by every dispatch; it is cleared in a finally block so it is empty
     * between calls.
     */
    private val dispatching = androidx.compose.runtime.collection.MutableVector<CancellableHolder<*>>(arrayOfNulls<CancellableHolder<*>>(16), 0)

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        eventTime = bounds

        // Only the Initial pass replaces currentEvent, so the Main and Final passes of the same
        // event see the value that Initial set.
        if (pass == PointerEventPass.Initial) {
            currentEvent = pointerEvent
        }

        // Create a new input job if there isn't one present. This indicates that we are receiving
        // dispatched events for the first time and need to start a `handler`.
        if (inputJob == null) {
            // UNDISPATCHED runs the handler inside this call until its first suspension, so any
            // awaiter it registers exists before the dispatch below.
            inputJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                handler?.let { with(it) { this@SuspendingPointerInputNode.invoke() } }
            }
        }

        dispatchToAwaitingAwaiters(pointerEvent, pass)

        // Keep the event for [reprocessPending] unless every change is hover-only.
        val changes = pointerEvent.changes
        // An empty changes list also gives null, because all returns true when there is nothing to
        // test.
        pendingPointerEvent =
            if (changes.all { it.isHoverAndNotDown() }) {
                null
            } else {
                pointerEvent
            }
    }

    override fun onReset() = cancelAndClearHandler()

    override fun reprocessPending() {
        // If any pointer of the pending event is pressed, a rebuilt copy of it is dispatched
        // through all passes once.
        pendingPointerEvent?.let { event ->
            val changes = event.changes

            // For example, with changes [hover, pressed], index 1 triggers the rebuild, and the
            // copy still holds both changes; each copy reuses its uptime, position and pressed
            // values in both slots that take them.
            for (index in 0 until changes.size) {
                if (changes[index].pressed) {
                    val size = changes.size
                    val updatedChanges = ArrayList<PointerInputChange>(size)
                    for (i in 0 until size) {
                        val it = changes[i]
                        updatedChanges +=
                            PointerInputChange(it.id, it.uptime, it.position, it.pressure, it.uptime, it.position, it.pressed, it.pressed, it.type)
                    }
                    val processedEvent = PointerEvent(updatedChanges, null)
                    currentEvent = processedEvent
                    dispatchToAwaitingAwaiters(processedEvent, PointerEventPass.Initial)
                    dispatchToAwaitingAwaiters(processedEvent, PointerEventPass.Main)
                    dispatchToAwaitingAwaiters(processedEvent, PointerEventPass.Final)

                    // Cleared so that the same event is sent again at most once.
                    pendingPointerEvent = null
                    return
                }
            }
        }
    }

    override fun onCancelPointerInput() = cancelAndClearHandler()

    /**
     * Starts [block] on a new awaiter that receives the following pointer events and suspends
     * until the awaiter completes.
     */
    suspend fun <R> awaitPointerEventOnce(
        block: suspend CancellableHolder<R>.() -> R
    ): R = suspendCancellableCoroutine { continuation ->
        val awaiter = CancellableHolder(this, continuation)
        // Adding the awaiter and starting block under one lock means a dispatch cannot take its
        // snapshot between the add and block's first suspension.
        synchronized(lock) {
            awaiters.add(awaiter)
            // The awaiter is both the receiver and the completion of block, so block's result is
            // delivered through the awaiter.
            block.createCoroutine(awaiter, awaiter).resume(Unit)
        }

        // If the caller is cancelled, the awaiter is cancelled with the same cause.
        continuation.invokeOnCancellation {
            awaiter.cancel(it)
        }
    }

    override fun onDetach() {
        cancelAndClearHandler()
    }

    private fun dispatchToAwaitingAwaiters(pointerEvent: PointerEvent, pass: PointerEventPass) {
        val awaitersDispatching = dispatching
        // The snapshot is taken under the lock; awaiters added by resumed code are not reached
        // until the next dispatch.
        synchronized(lock) { awaitersDispatching.addAll(awaitersDispatching.size, awaiters) }

        try {
            when (pass) {
                // Initial and Final reach awaiters in the order they were registered.
                PointerEventPass.Initial, PointerEventPass.Final -> {
                    val content = awaitersDispatching.content
                    for (i in 0 until awaitersDispatching.size) {
                        (content[i] as CancellableHolder<*>).let {
                            // The continuation is set to null before resuming, so each wait is
                            // resumed at most once, and only by the pass it waits on.
                            if (pass == it.pass) {
                                val continuation = it.continuation
                                if (continuation != null) {
                                    it.continuation = null
                                    continuation.resume(pointerEvent)
                                }
                            }
                        }
                    }
                }

                PointerEventPass.Main -> {
                    // The main pass reaches the most recently added awaiters first.
                    val content = awaitersDispatching.content
                    // On an empty snapshot last is -1, so the loop does not run.
                    val last = awaitersDispatching.size - 1
                    if (last < content.size) {
                        for (i in last downTo 0) {
                            (content[i] as CancellableHolder<*>).let {
                                if (pass == it.pass) {
                                    val continuation = it.continuation
                                    if (continuation != null) {
                                        it.continuation = null
                                        continuation.resume(pointerEvent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            awaitersDispatching.clear()
        }
    }

    private fun cancelAndClearHandler() {
        // The job is cancelled with PointerInputCancelled as its cause, then dropped so the next
        // event launches the handler again.
        inputJob?.cancel(PointerInputCancelled())
        inputJob = null
    }

    override fun getDensity(): Float {
        // Density and font scale are read from the layout node this node belongs to.
        return AbstractTokenBase.requireLayoutNode(this).density.getDensity()
    }

    override fun getFontScale(): Float {
        return AbstractTokenBase.requireLayoutNode(this).density.getFontScale()
    }
}
