/*
 * Defers one of three actions to a Runnable. The byte kind chooses which action, and the same
 * three object slots plus flag carry that action's arguments. Kind 0 forwards a message, a flag
 * and an error to the target's c method. Kind 1 replaces a surface releaser and timebase on the
 * target owner. Every other kind traverses a View and always calls finish afterwards.
 */
package unnamed;

import android.view.View;

import androidx.camera.core.impl.Timebase;

// Runnable whose action is selected by kind
public final class TaskRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean flag;
    public final Object subject;
    public final Object detail;

    public TaskRunnable4(Object target, Object subject, boolean flag, Object detail, byte kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.detail = detail;
        this.flag = flag;
    }

    /**
     * Always builds a kind-0 task. The int flag becomes a boolean and is turned back into 0 or 1
     * in run, so a flag of 5 arrives as 1.
     */
    public TaskRunnable4(androidx.camera.video.internal.encoder.e encoder, int flag, String message, Throwable error) {
        this.kind = (byte) 0;
        this.target = encoder;
        this.flag = flag != 0;
        this.subject = message;
        this.detail = error;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object detail = this.detail;
        Object subject = this.subject;
        Object target = this.target;
        switch (kind) {
            // Casts here throw ClassCastException if the slots were filled for a different kind.
            case 0:
                ((androidx.camera.video.internal.encoder.e) target).c((String) subject, flag ? 1 : 0, (Throwable) detail);
                break;
            case 1:
                androidx.camera.video.d owner = (androidx.camera.video.d) target;
                SurfaceReleaser releaser = (SurfaceReleaser) subject;
                Timebase timebase = (Timebase) detail;
                SurfaceReleaser current = owner.n;
                // The previous releaser is closed only if it exists and its future has not
                // finished. This happens before it is replaced, so the old one is not left open.
                if (current != null && !current.state.future.isDone()) {
                    owner.n.close();
                }
                // All three fields are updated before j runs, so j sees the new releaser and
                // timebase.
                owner.B = flag;
                owner.n = releaser;
                owner.o = timebase;
                owner.j(releaser, timebase, true);
                break;
            default:
                ViewTraverser traverser = (ViewTraverser) target;
                View view = (View) subject;
                io.sentry.android.replay.viewhierarchy.g node = (io.sentry.android.replay.viewhierarchy.g) detail;
                // The traversal receives the negation of flag.
                boolean inverted = !flag;
                // finish runs even if traverse throws, and the exception still propagates.
                try {
                    traverser.traverse(view, node, inverted);
                } finally {
                    traverser.finish();
                }
                break;
        }
    }
}
