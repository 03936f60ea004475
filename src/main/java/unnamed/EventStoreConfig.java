/*
 * Immutable value type for five event store limits, with a shared DEFAULT. equals, hashCode and
 * toString all cover the same five fields in declaration order.
 */
package unnamed;

public final class EventStoreConfig
{
    public static final EventStoreConfig DEFAULT;
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;
    
    static {
        // In DEFAULT, 10485760 is 10 × 1024 × 1024 bytes and 604800000 equals 7 × 24 × 3600 ×
        // 1000.
        DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    }
    
    public EventStoreConfig(final long maxStorageSizeInBytes, final int loadBatchSize, final int criticalSectionEnterTimeoutMs, final long eventCleanUpAge, final int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            final EventStoreConfig eventStoreConfig = (EventStoreConfig)o;
            // Equal only when all five primitive fields match, the same set that hashCode mixes,
            // so equal configs always hash alike.
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // Each long is folded into an int by XORing its high and low halves. The running value
        // starts as the first field XOR 0xF4243 (which is 1000003) and is multiplied by 1000003
        // before each later field is XORed in, with int overflow wrapping. For DEFAULT, 10485760
        // has a zero high half, so it folds to itself.
        return (((((int)(maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 0xF4243) * 1000003 ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003 ^ (int)(this.eventCleanUpAge ^ this.eventCleanUpAge >>> 32)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }
    
    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
