/*
 * Immutable set of pool, buffer, compression, encryption, retry and logging options built from an
 * Options2Builder. toBuilder copies every field back into a new builder, so a variant can be made
 * by changing some fields and building again. equals and hashCode cover the same eleven fields, so
 * equal instances always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class Options2 {
    public final int bufferSize;
    public final boolean compression;
    public final boolean encryption;
    public final boolean strict;
    public final boolean verbose;
    public final int idleTimeout;
    public final int maxPoolSize;
    public final int minPoolSize;

    public final Policy policy;

    public final int backoff;
    public final int retries;

    /**
     * Copies each builder field once, so later changes to the builder do not reach this instance;
     * policy is held by the same reference the builder had.
     */
    public Options2(Options2Builder builder) {
        this.minPoolSize = builder.minPoolSize;
        this.maxPoolSize = builder.maxPoolSize;
        this.idleTimeout = builder.idleTimeout;
        this.compression = builder.compression;
        this.encryption = builder.encryption;
        this.bufferSize = builder.bufferSize;
        this.policy = builder.policy;
        this.retries = builder.retries;
        this.backoff = builder.backoff;
        this.verbose = builder.verbose;
        this.strict = builder.strict;
    }

    /**
     * Returns a new builder on each call, so edits to it never alter this instance.
     */
    public final Options2Builder toBuilder() {
        Options2Builder builder = new Options2Builder();
        builder.minPoolSize = this.minPoolSize;
        builder.maxPoolSize = this.maxPoolSize;
        builder.idleTimeout = this.idleTimeout;
        builder.compression = this.compression;
        builder.encryption = this.encryption;
        builder.bufferSize = this.bufferSize;
        builder.policy = this.policy;
        builder.retries = this.retries;
        builder.backoff = this.backoff;
        builder.verbose = this.verbose;
        builder.strict = this.strict;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares exact classes rather than using instanceof. policy is compared with its own
        // equals, and every other field compares by value.
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            Options2 other = (Options2) object;
            return this.minPoolSize == other.minPoolSize &&
                    this.maxPoolSize == other.maxPoolSize &&
                    this.idleTimeout == other.idleTimeout &&
                    this.compression == other.compression &&
                    this.encryption == other.encryption &&
                    this.bufferSize == other.bufferSize &&
                    this.retries == other.retries &&
                    this.backoff == other.backoff &&
                    this.verbose == other.verbose &&
                    this.strict == other.strict &&
                    this.policy.equals(other.policy);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes each field and combines them in array order, so reordering the
        // entries changes the hash values but keeps them consistent with equals.
        Object[] data = new Object[11];
        data[0] = this.minPoolSize;
        data[1] = this.maxPoolSize;
        data[2] = this.idleTimeout;
        data[3] = this.compression;
        data[4] = this.encryption;
        data[5] = this.bufferSize;
        data[6] = this.policy;
        data[7] = this.retries;
        data[8] = this.backoff;
        data[9] = this.strict;
        data[10] = this.verbose;

        return Objects.hash(data);
    }
}
