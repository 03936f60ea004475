/*
 * Derives bounded int and long draws from two primitives that subclasses supply, nextBits and
 * nextInt2. nextIntBetween and nextLongBetween each pick one of three strategies from the width of
 * the range. A width that overflowed uses retry sampling, a power-of-two width uses masked bits,
 * and any other width uses rejection modulo. nextLong2 joins two int draws into one long. The
 * shared IMPLEMENTATION instance is chosen once, when the class loads, from SdkInfo.version.
 */
package unnamed;

public abstract class AbstractRandom {
    public static final ThreadLocalRandomBase IMPLEMENTATION;

    public AbstractRandom() {
    }

    public abstract int nextBits(int i);

    public abstract int nextInt2();

    public int nextIntBelow(int i) {
        return nextIntBetween(0, i);
    }

    public int nextIntBetween(int i, int i2) {
        int bits;
        ComposeUtils3.checkIntRangeNotEmpty(i, i2);
        int i3 = i2 - i;
        // A width of zero or below, other than MIN_VALUE, means i2 - i overflowed. Raw draws are
        // then retried until one falls in [i, i2).
        if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
            while (true) {
                int iNextInt2 = nextInt2();
                if (i <= iNextInt2 && iNextInt2 < i2) {
                    return iNextInt2;
                }
            }
        } else if ((-i3 & i3) == i3) {
            // range size is a power of two
            bits = nextBits(ComposeUtils3.floorLog2(i3));
        } else {
            int iNextInt22;
            do {
                // The unsigned shift keeps draws in [0, 2^31). A draw is rejected when (i3 - 1) +
                // (draw - bits) wraps negative, which drops the final partial block so that every
                // residue is equally likely. For example, with i3 = 3 and draw 2147483647, bits is
                // 1, and 2147483646 + 2 overflows, so the loop draws again.
                iNextInt22 = nextInt2() >>> 1;
                bits = iNextInt22 % i3;
            } while ((i3 - 1) + (iNextInt22 - bits) < 0);
        }
        return i + bits;
    }

    public long nextLong2() {
        // The second draw is added sign-extended, so a negative low half borrows one from the high
        // half.
        return ((long) nextInt2() << 32) + nextInt2();
    }

    public long nextLongBetween(long j, long j2) {
        long jNextBits;
        ComposeUtils3.checkLongRangeNotEmpty(j, j2);
        long j3 = j2 - j;
        if (j3 <= 0) {
            while (true) {
                long jNextLong2 = nextLong2();
                if (j <= jNextLong2 && jNextLong2 < j2) {
                    return jNextLong2;
                }
            }
        } else {
            if ((-j3 & j3) == j3) {
                // range size is a power of two
                int i = (int) j3;
                // The width is split into its low and high 32-bit halves. A nonzero low half means
                // the width is below 2^32, and only low bits are drawn. A high half of 1 means the
                // width is exactly 2^32, and one unsigned int is enough. Otherwise high bits come
                // from nextBits and are joined to a full unsigned low int. For example, width 2^40
                // gives i = 0 and i2 = 256.
                int i2 = (int) (j3 >>> 32);
                jNextBits = i != 0 ? nextBits(ComposeUtils3.floorLog2(i)) & 4294967295L : i2 != 1 ? ((long) nextBits(ComposeUtils3.floorLog2(i2)) << 32) + (nextInt2() & 4294967295L) : nextInt2() & 4294967295L;
            } else {
                long jNextLong22;
                do {
                    jNextLong22 = nextLong2() >>> 1;
                    jNextBits = jNextLong22 % j3;
                } while ((j3 - 1) + (jNextLong22 - jNextBits) < 0);
            }
            return j + jNextBits;
        }
    }

    public long nextSmallLong() {
        return nextLongBetween(0L, 1000L);
    }

    public AbstractRandom(int i) {
    }

    static {
        Integer num = SdkInfo.version;
        // A null version or a version of 34 or higher selects DefaultRandom. Any lower version
        // selects LegacyRandom.
        IMPLEMENTATION = (num == null || num.intValue() >= 34) ? new DefaultRandom() : new LegacyRandom();
    }
}
