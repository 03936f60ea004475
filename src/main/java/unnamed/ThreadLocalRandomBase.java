/*
 * Random source whose four overrides all draw from ThreadLocalRandom.current(), so each thread
 * uses its own generator; the 0 passed to the superclass plays no part in them.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class ThreadLocalRandomBase extends AbstractRandom {
  public ThreadLocalRandomBase() {
    super(0);
  }

  @Override
  public final int nextBits(int bitCount) {
    // A full 32-bit int is drawn and passed with bitCount to rightShiftMasked.
    return ComposeUtils3.rightShiftMasked(threadRandom().nextInt(), bitCount);
  }

  @Override
  public final int nextInt() {
    return threadRandom().nextInt();
  }

  @Override
  public final int nextInt(int upperBound) {
    return threadRandom().nextInt(upperBound);
  }

  @Override
  public final long nextLong() {
    return threadRandom().nextLong();
  }

  /**
   * The generator is fetched on every call rather than cached, because ThreadLocalRandom.current()
   * must be called on the thread that uses it.
   */
  public Random threadRandom() {
    ThreadLocalRandom random = ThreadLocalRandom.current();
    return random;
  }

  public ThreadLocalRandomBase(int unused) {
    super(0);
  }
}
