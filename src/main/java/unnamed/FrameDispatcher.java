/*
 * Dispatches queued frame callbacks for its FrameScheduler, from either a Choreographer frame or a
 * Runnable posted to the scheduler's handler. Both paths drain the scheduler first. They share the
 * scheduler's lock, its scheduled flag and its pending and spare lists.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler this$0;

    public FrameDispatcher(FrameScheduler this$02) {
        this.this$0 = this$02;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // A frame has arrived, so the handler fallback for the same work is cancelled.
        this.this$0.handler.removeCallbacks(this);
        this.this$0.drain();
        FrameScheduler $this$doFrame_u24lambda_u242 = this.this$0;
        ArrayList tasks;
        synchronized ($this$doFrame_u24lambda_u242.lock) {
            if (!$this$doFrame_u24lambda_u242.scheduled) {
                return;
            }
            $this$doFrame_u24lambda_u242.scheduled = false;
            // Swapping pending and spare under the lock lets callbacks posted while this batch
            // runs go into the other list. The batch itself then runs outside the lock.
            tasks = $this$doFrame_u24lambda_u242.pending;
            $this$doFrame_u24lambda_u242.pending = $this$doFrame_u24lambda_u242.spare;
            $this$doFrame_u24lambda_u242.spare = tasks;
        }
        int size = tasks.size();
        for (int index = 0; index < size; index++) {
            ((Choreographer.FrameCallback) tasks.get(index)).doFrame(frameTimeNanos);
        }
        // Clearing the list lets it be reused as the spare list on the next swap.
        tasks.clear();
    }

    @Override
    public final void run() {
        this.this$0.drain();
        FrameScheduler $this$run_u24lambda_u243 = this.this$0;
        synchronized ($this$run_u24lambda_u243.lock) {
            // With no callbacks waiting, the Choreographer request is withdrawn and scheduled is
            // reset, so a later post can request a frame again.
            if ($this$run_u24lambda_u243.pending.isEmpty()) {
                $this$run_u24lambda_u243.choreographer.removeFrameCallback(this);
                $this$run_u24lambda_u243.scheduled = false;
            }
        }
    }
}
