/*
 * Runs one of two callbacks on the PrinterSession held in owner.target: mode 0 calls onFirst, and
 * every other mode calls onSecond.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final ColumnConverters owner;

    public DispatchRunnable2(ColumnConverters adapter, byte mode) {
        this.mode = mode;
        this.owner = adapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // target is typed as Object; cast to PrinterSession
                var session = (PrinterSession) owner.target;
                // A target that is not a PrinterSession throws ClassCastException at run time.
                session.callbacks.onFirst();
                break;
            default:
                var sessionB = (PrinterSession) owner.target;
                sessionB.callbacks.onSecond();
                break;
        }
    }
}
