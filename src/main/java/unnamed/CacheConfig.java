/*
 * Holds cache settings copied from a CacheConfigBuilder at construction; every field is final and
 * is assigned only in the constructor. equals compares all twenty-two fields. hashCode mixes in
 * every field except statsCounter, which it only checks for null, so equal configs still hash
 * alike. Reference fields are dereferenced without null checks in both methods. A config built
 * with any of them null can therefore throw NullPointerException from hashCode, or from equals
 * when it is the receiver.
 */
package unnamed;

public class CacheConfig {
    public final int initialCapacity;
    public final int maxCapacity;
    public final int growthFactor;
    public final int timeoutMs;
    public final int retryCount;
    public final int batchSize;
    public final boolean verbose;
    public final boolean enabled;
    public final ImmutableArrayList keyStrategy;
    public final ImmutableArrayList valueStrategy;
    public final ImmutableArrayList hashStrategy;
    public final int concurrencyLevel;
    public final ImmutableArrayList loader;
    public final ImmutableArrayList expiryStrategy;
    public final ImmutableArrayList removalListener;
    public final ImmutableArrayList removalPolicy;

    public final int weight;

    public final StatsCounter statsCounter;
    public final ImmutableArrayList ticker;
    public final boolean recordStats;

    public final ConverterMap converters;
    public final OptionSet options;

    public CacheConfig(CacheConfigBuilder builder) {
        this.initialCapacity = builder.initialCapacity;
        this.maxCapacity = builder.maxCapacity;
        this.growthFactor = builder.growthFactor;
        this.timeoutMs = builder.timeoutMs;
        this.retryCount = builder.retryCount;
        this.batchSize = builder.batchSize;
        this.enabled = builder.enabled;
        this.verbose = builder.verbose;
        this.keyStrategy = builder.keyStrategy;
        this.valueStrategy = builder.valueStrategy;
        this.hashStrategy = builder.hashStrategy;
        this.expiryStrategy = builder.expiryStrategy;
        this.weight = builder.weight;
        this.removalListener = builder.removalListener;
        this.concurrencyLevel = builder.concurrencyLevel;
        this.loader = builder.loader;
        this.statsCounter = builder.statsCounter;
        this.ticker = builder.ticker;
        this.recordStats = builder.recordStats;
        this.removalPolicy = builder.removalPolicy;
        // Converters go through ConverterMap.copyOf instead of taking the builder's map reference
        // directly.
        this.converters = ConverterMap.copyOf(builder.converters);
        // Options are turned into an array and handed to OptionSet.fromArray, with the whole array
        // length as the count.
        Object[] array = builder.options.toArray();
        this.options = OptionSet.fromArray(array, array.length);
    }

    static {
          // Runs when the class is first initialized: it builds a config from a default builder
          // and reads AudioUtil.TAG, keeping neither result.
          new CacheConfig(new CacheConfigBuilder());
          String tag = AudioUtil.TAG;
    }

    @Override
    public boolean equals(Object other) {
        // Identity gives true at once; otherwise the classes must match exactly, so an instance of
        // a subclass never equals a plain CacheConfig.
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                CacheConfig that = (CacheConfig)other;
                if (this.initialCapacity != that.initialCapacity) {
                    return false;
                } else if (this.maxCapacity != that.maxCapacity) {
                    return false;
                } else if (this.growthFactor != that.growthFactor) {
                    return false;
                } else if (this.timeoutMs != that.timeoutMs) {
                    return false;
                } else if (this.verbose != that.verbose) {
                    return false;
                } else if (this.retryCount != that.retryCount) {
                    return false;
                } else if (this.batchSize != that.batchSize) {
                    return false;
                } else if (this.enabled != that.enabled) {
                    return false;
                } else if (!this.keyStrategy.equals(that.keyStrategy)) {
                    return false;
                } else if (!this.valueStrategy.equals(that.valueStrategy)) {
                    return false;
                } else if (!this.hashStrategy.equals(that.hashStrategy)) {
                    return false;
                } else if (!this.expiryStrategy.equals(that.expiryStrategy)) {
                    return false;
                } else if (this.weight != that.weight) {
                    return false;
                } else if (!this.removalListener.equals(that.removalListener)) {
                    return false;
                } else if (this.concurrencyLevel != that.concurrencyLevel) {
                    return false;
                } else if (!this.loader.equals(that.loader)) {
                    return false;
                } else if (!this.statsCounter.equals(that.statsCounter)) {
                    return false;
                } else if (!this.removalPolicy.equals(that.removalPolicy)) {
                    return false;
                } else if (!this.ticker.equals(that.ticker)) {
                    return false;
                } else if (this.recordStats != that.recordStats) {
                    return false;
                } else if (!this.converters.equals(that.converters)) {
                    return false;
                } else {
                    return this.options.equals(that.options);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Follows the 31-multiplier pattern: the seed initialCapacity + 31 equals 31 * 1 +
        // initialCapacity. 28629151 is 31^5, which shifts timeoutMs four extra positions before
        // verbose is added, as if four zero terms sat between them. Int overflow simply wraps,
        // which is harmless here.
        int hash = ((((((((this.initialCapacity + 31) * 31 + this.maxCapacity) * 31 + this.growthFactor) * 31 + this.timeoutMs) * 28629151 + (this.verbose ? 1 : 0)) * 31 + this.retryCount) * 31 + this.batchSize) * 31 + (this.enabled ? 1 : 0)) * 31;
        hash = (this.keyStrategy.hashCode() + hash) * 31;
        hash = (this.valueStrategy.hashCode() + hash) * 31;
        // 961 is 31^2 and 887503681 further down is 31^6, and they have the same extra-position
        // effect as the 31^5 in the first line.
        hash = (this.hashStrategy.hashCode() + hash) * 961;
        hash = ((this.expiryStrategy.hashCode() + hash) * 961 + this.weight) * 31;
        hash = ((this.removalListener.hashCode() + hash) * 31 + this.concurrencyLevel) * 31;
        hash = (this.loader.hashCode() + hash) * 31;
        // statsCounter must not be null
        this.statsCounter.getClass();
        // statsCounter adds no hash of its own; the constant 29791 (31^3) fills its slot. Configs
        // that differ only in statsCounter therefore hash the same, which stays consistent with
        // equals.
        hash = ((this.ticker.hashCode() + (hash + 29791) * 961) * 961 + (this.recordStats ? 1 : 0)) * 31;
        hash = (this.removalPolicy.hashCode() + hash) * 887503681;
        hash = (this.converters.hashCode() + hash) * 31;
        return this.options.hashCode() + hash;
    }
}
