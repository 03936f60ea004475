/*
 * One-shot latch built on the object monitor: signal sets signaled once and wakes every waiter,
 * awaitSignal blocks until then, and awaitSignalTimeout blocks for at most a given number of
 * milliseconds. Both wait methods hold the monitor and keep waiting through interrupts, then
 * re-set the thread's interrupt flag before returning if one arrived.
 */
package unnamed;

import android.os.SystemClock;

public final class BlockingLatch {
    public final HandlerFactory lock = HandlerFactory.INSTANCE;
    public boolean signaled;

    public BlockingLatch(int ignored) {
    }

    public final synchronized void awaitSignal() {
        boolean sawInterrupt = false;

        // A loop rather than a single wait, so a spurious wake-up rechecks the flag.
        while (!this.signaled) {
            try {
                this.lock.getClass();
                this.wait();
            } catch (InterruptedException ignored) {
                sawInterrupt = true;
            }
        }

        if (sawInterrupt) {
            Thread.currentThread().interrupt();
        }
    }

    public final synchronized boolean awaitSignalTimeout(long timeoutMs) {
        // A zero or negative timeout polls the flag without waiting.
        if (timeoutMs <= 0L) {
            return this.signaled;
        }

        this.lock.getClass();
        // Uses the monotonic clock: with start 1000 and timeout 500 the deadline is 1500, and a
        // wake-up at 1200 waits the remaining 300.
        long start = SystemClock.elapsedRealtime();
        long deadline = start + timeoutMs;
        // The deadline overflowed, so wait without a timeout.
        if (deadline < start) {
            this.awaitSignal();
        } else {
            boolean sawInterrupt = false;
            long now = start;

            while (!this.signaled && now < deadline) {
                try {
                    this.lock.getClass();
                    this.wait(deadline - now);
                } catch (InterruptedException ignored) {
                    sawInterrupt = true;
                }

                this.lock.getClass();
                now = SystemClock.elapsedRealtime();
            }

            if (sawInterrupt) {
                Thread.currentThread().interrupt();
            }
        }

        return this.signaled;
    }

    public final synchronized void signal() {
        if (!this.signaled) {
            this.signaled = true;
            this.notifyAll();
        }
    }
}
