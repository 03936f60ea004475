/*
 * Runnable that, when run, sends the consumer a SurfaceResult for the stored surface, with the
 * result code chosen by kind: 0 gives 2, 1 gives 3, and any other kind gives 4.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceEventRunnable implements Runnable {

    public final byte kind;

    public final Consumer2 consumer;

    public final Surface surface;

    /**
     * kind comes last in the arguments but decides which code is sent.
     */
    public SurfaceEventRunnable(Consumer2 consumer, Surface surface, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Surface surface = this.surface;
        Consumer2 consumer = this.consumer;
        switch (kind) {
            case 0:
                consumer.accept(new SurfaceResult(2, surface));
                break;
            case 1:
                consumer.accept(new SurfaceResult(3, surface));
                break;
            // Catches every kind other than 0 and 1, for example 5.
            default:
                consumer.accept(new SurfaceResult(4, surface));
                break;
        }
    }
}
