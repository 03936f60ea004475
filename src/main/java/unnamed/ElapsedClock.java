package unnamed;

/**
 * Measures elapsed time in nanoseconds since this class was initialized.
 */
public abstract class ElapsedClock {
    public static final int UNSET = 0;
    /**
     * This is captured once at class initialization, and all elapsed values count from it.
     */
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
