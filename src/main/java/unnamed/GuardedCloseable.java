/*
 * Closeable image wrapper with two modes set by the constructor. The one-argument form, mode 1,
 * lets the base close run only once however often close is called. The holder form, mode 0, keeps
 * the holder only weakly, registers a release listener and passes every close straight through.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends CloseableBase {

    public final byte mode;
    public final Object guard;

    public GuardedCloseable(Image2 image) {
        super(image);
        this.mode = 1;
        this.guard = new AtomicBoolean(false);
    }

    public GuardedCloseable(Image2 image, AsyncSessionHolder holder) {
        super(image);
        this.mode = 0;
        this.guard = new WeakReference<>(holder);
        this.register(new ReleaseListener(this, (byte) 0));
    }

    @Override
    public void close() {
        switch (this.mode) {
            case 0:
                super.close();
                break;
            default:
                // getAndSet returns the old flag, so only the first caller sees false and reaches
                // the base close.
                if (!((AtomicBoolean) this.guard).getAndSet(true)) {
                    super.close();
                }
                break;
        }
    }
}
