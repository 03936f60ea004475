/*
 * Maps lifecycle events onto a pausable data bridge. ON_CREATE launches lifecycleBlock, ON_START
 * clears the paused flag and resumes whatever continuation nextContinuation returns, ON_STOP sets
 * the flag, and ON_DESTROY cancels the bridge. The flag and the continuation hand-off are guarded
 * by the bridge's lock, so ON_START and ON_STOP see a consistent flag.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

private class LifecycleEventHandler(
    private val lifecycleScope: CoroutineScope,
    private val appLifecycleViewModel: FrameClock?,
    private val dataBridgeViewModel: ViewModelState,
    private val lifecycleEvent: ValueHolder4,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // UNDISPATCHED runs the block on the calling thread up to its first suspension, so it
            // starts before onStateChanged returns.
            Lifecycle.Event.ON_CREATE -> lifecycleScope.launch(
                start = CoroutineStart.UNDISPATCHED
            ) {
                lifecycleBlock(
                    lifecycleEvent,
                    dataBridgeViewModel,
                    source,
                    this@LifecycleEventHandler
                )
            }

            Lifecycle.Event.ON_START -> {
                appLifecycleViewModel?.state?.let(ItemHolder::open)
                // Resumes the continuation that waited while paused, if there is one.
                synchronized(dataBridgeViewModel.lock) {
                    if (dataBridgeViewModel.paused) {
                        dataBridgeViewModel.paused = false
                        // The continuation is taken inside the lock but resumed only after the
                        // lock is released, so resumed code never runs while holding it.
                        dataBridgeViewModel.nextContinuation()
                    } else {
                        null
                    }
                }?.resume(Unit)
            }

            Lifecycle.Event.ON_STOP -> synchronized(dataBridgeViewModel.lock) {
                dataBridgeViewModel.paused = true
            }

            Lifecycle.Event.ON_DESTROY -> dataBridgeViewModel.cancel()
            Lifecycle.Event.ON_PAUSE -> { /* do nothing */
            }

            Lifecycle.Event.ON_RESUME -> { /* do nothing */
            }

            Lifecycle.Event.ON_ANY -> { /* do nothing */
            }
        }
    }
}
