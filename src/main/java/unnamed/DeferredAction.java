/*
 * A Runnable bound to a SurfaceReleaser whose behaviour is picked by a mode byte fixed at
 * construction: it either releases the target or cancels the target's future.
 */
package unnamed;

public final class DeferredAction implements Runnable {

        public final byte mode;
        public final SurfaceReleaser target;

        public DeferredAction(SurfaceReleaser target,
                             byte type) {
                this.mode = type;
                this.target = target;
        }

        @Override
        public final void run() {
                byte mode = this.mode;
                SurfaceReleaser target = this.target;
                // Mode 0 calls release. Every other value, not just 1, cancels the future with the
                // argument true.
                switch (mode) {
                        case 0:
                                target.release();
                                return;
                        default:
                                target.future.cancel(true);
                                return;
                }
        }
}
