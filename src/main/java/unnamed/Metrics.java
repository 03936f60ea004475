package unnamed;

public final class Metrics {
    public long left;

    public long top;

    public long right;

    public long bottom;

    public int count;

    // Weights the sample at a quarter and the previous average at three quarters
    public static long sumScaled(long sample, long average) {
        // A zero average means no history, so the sample is used as it is.
        if (average == 0) {
            return sample;
        }
        // Each part is divided before combining, so remainders are lost. A sample of 10 and an
        // average of 10 give 2 + 6 = 8.
        return (sample / 4) + ((average / 4) * 3);
    }
}
