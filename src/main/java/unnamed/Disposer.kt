/*
 * Provides one Disposable type that tears down many kinds of held objects. The kind byte picks a
 * branch in dispose, and target is cast to the type that branch expects, so a kind that does not
 * match its target throws ClassCastException. Kinds 0 to 20 each have their own branch, and any
 * other value treats target as a ModalDialog. Several branches null out a reference after
 * releasing it.
 */
package unnamed

import com.dortano.receipts.R

import java.util.concurrent.RejectedExecutionException

// Releases whatever an effect held on to; kind selects how target is disposed.
class Disposer(val target: Any?, val kind: Byte) : Disposable {

    override fun dispose() {
        when (kind.toInt()) {
            0 -> {
                val dialog = target as ComposeDialog
                dialog.dismiss()
                dialog.composition.dispose()
            }
            1 -> {
                val popup = target as PopupWindowView
                popup.disposeComposition()
                // Clears the lifecycle-owner tag before removeViewImmediate detaches the view from
                // the window manager.
                popup.setTag(R.id.view_tree_lifecycle_owner, null)
                popup.windowManager.removeViewImmediate(popup)
            }
            2 -> {
                val toolbar = target as SelectionToolbar
                val menu = toolbar.menu
                // Cancels any pending menu action before resetting the menu, then finishes the
                // action mode and drops it.
                menu.pendingAction?.cancel()
                menu.reset()
                toolbar.actionMode?.finish()
                toolbar.actionMode = null
            }
            3 -> {
                val cancellation = target as ExecutorCancellation
                val executor = cancellation.executor
                // With an executor present, cancellation is handed to it as a TaskRunnable; if the
                // executor rejects the task, the cancellation is applied on the calling thread
                // instead.
                if (executor != null) {
                    try {
                        executor.execute(TaskRunnable(cancellation, 7))
                    } catch (e: RejectedExecutionException) {
                        // The flag is set and the callback is read and cleared in one locked step,
                        // so a concurrent reader cannot also take it; the callback then runs
                        // outside the lock.
                        val callback = synchronized(cancellation) {
                            cancellation.cancelled = true
                            val pending = cancellation.pendingCallback
                            cancellation.pendingCallback = null
                            pending
                        }
                        callback?.run()
                    }
                } else {
                    // Without an executor the same steps run without locking, and the callback
                    // runs before it is cleared.
                    cancellation.cancelled = true
                    cancellation.pendingCallback?.run()
                    cancellation.pendingCallback = null
                }
            }
            4 -> {
                val resource = (target as ResourceOwner).resource.value
                resource?.close()
            }
            5 -> {
                val session = target as TextInputSession
                val controller = session.state.controller
                // The job is cancelled and forgotten only when both controller and job exist; the
                // listener is cleared either way.
                if (controller != null) {
                    val job = controller.job
                    if (job != null) {
                        job.cancel()
                        controller.job = null
                    }
                }
                session.listener = null
            }
            6 -> (target as AwaitingRequest).continuation?.cancel()
            7 -> (target as ChannelProducer).channel.close()
            8 -> (target as PlayerController).release()
            9 -> (target as OrientationWatcher).disable()
            10 -> {
                val observer = target as LayoutObserver
                val view = observer.view
                // The global-layout listener is removed only while listening records it as
                // registered; the attach-state listener is always removed.
                if (observer.listening) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(observer)
                    observer.listening = false
                }
                view.removeOnAttachStateChangeListener(observer)
            }
            11 -> (target as CallbackHolder).callback = null
            12 -> {
                val owner = target as RequestOwner
                owner.request?.active = false
                owner.request = null
            }
            13 -> {
                val subscription = target as Subscription
                // Marks the subscription disposed, zeroes its count, removes it from its owner's
                // subscribers, then releases and drops the parent.
                subscription.disposed = true
                subscription.count = 0
                subscription.owner.subscribers.remove(subscription)
                subscription.parent?.release()
                subscription.parent = null
            }
            14 -> {
                val dialog = target as SheetDialog
                dialog.dismiss()
                dialog.composition.dispose()
            }
            15 -> (target as ListenerHolder).listener = null
            16 -> (target as Job).cancel()
            17 -> (target as ClosableDispatcher).close()
            18 -> {
                val connection = (target as ConnectionHolder).value
                // Only a ClosableConnection is closed; any other value is left untouched.
                if (connection is ClosableConnection) {
                    connection.close()
                }
            }
            19 -> {
                val connection = target as ScannerConnection
                val sdkHandler = connection.sdkHandler.value
                // A ScannerTask is posted to the connection's handler only when an SDK handler has
                // been set; otherwise nothing happens.
                if (sdkHandler != null) {
                    connection.handler.value.post(ScannerTask(connection, sdkHandler, false))
                }
            }
            20 -> (target as EventSourceImpl).setListener(null)
            else -> {
                val dialog = target as ModalDialog
                dialog.dismiss()
                dialog.composition.dispose()
            }
        }
    }
}
