package unnamed;

public final class Deadline {

    public boolean noDeadline;
    public long deadlineNanoTime;

    /**
     * @return Remaining time in nanos, or Long.MAX_VALUE when there is no deadline.
     */
    public final long remainingNanos() {
        if (!noDeadline) {

            // Subtracting nanoTime values keeps the difference correct across counter wraparound.
            long remaining = deadlineNanoTime - System.nanoTime();

            // A passed deadline reports 0, never a negative value.
            return Math.max(0, remaining);
        }

        return Long.MAX_VALUE;
    }
}
