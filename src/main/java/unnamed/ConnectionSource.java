/*
 * Exposes a connection's receiver type, duration, upstream filter, value and channel reader in one
 * of two modes chosen by the constructor. Kind 0 wraps a live ConnectionSpec: receiver and
 * upstream are read from it on each call, the value is computed lazily through a DeferredLambda,
 * and each getScope call builds a reader from the factory and attaches the job through the
 * ScopeFactory. Kind 1 copies the spec's receiver, duration, upstream and value once at
 * construction and returns the supplied reader as the scope. The five Object fields change meaning
 * with kind, so every getter switches on kind before casting.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.Job;
import io.ktor.http.ContentType;
import kotlin.jvm.functions.Function0;

public final class ConnectionSource extends ConnectionSourceBase {
    /**
     * 0 for the spec-backed mode, 1 for the snapshot mode.
     */
    public final byte kind;
    /**
     * The ConnectionSpec in kind 0, the ChannelReader in kind 1.
     */
    public final Object source;
    public final Object factory;
    /**
     * The ScopeFactory in kind 0, the copied Long duration in kind 1.
     */
    public final Object scope;
    public final Object job;
    /**
     * A lazy holder in kind 0, the already resolved ConnectionValue in kind 1.
     */
    public final Object lazyValue;

    public ConnectionSource(ConnectionSpec source, Function0 factory, ScopeFactory scope, Job job) {
        super();
        kind = 0;
        source.getClass();
        scope.getClass();
        this.source = source;
        this.factory = factory;
        this.scope = scope;
        this.job = job;
        // Requests LazyThreadSafetyMode.NONE, so the value's computation is deferred until
        // getValue2 first asks for it.
        this.lazyValue = AnimationFactory.lazy(LazyThreadSafetyMode.NONE, new DeferredLambda(this, (byte) 27));
    }

    public ConnectionSource(ConnectionSpec source, ChannelReader reader) {
        super();
        kind = 1;
        source.getClass();
        reader.getClass();
        this.source = reader;
        // Values are copied here, so later changes in the spec are not seen by a kind 1 instance.
        this.factory = source.getReceiver();
        this.scope = source.getDuration();
        this.job = source.getUpstream();
        this.lazyValue = source.getValue2();
    }

    @Override
    public final Long getDuration() {
        switch (kind) {
            case 0:
                if (((ConnectionSpec) source).getDuration() != null) {
                    ((ScopeFactory) scope).getClass();
                }
                return null;
            default:
                // Returns the duration captured at construction, which may be null.
                return (Long) scope;
        }
    }

    @Override
    public final ContentType getReceiver() {
        switch (kind) {
            case 0:
                return ((ConnectionSpec) source).getReceiver();
            default:
                return (ContentType) factory;
        }
    }

    @Override
    public final ConnectionValue getValue2() {
        switch (kind) {
            case 0:
                // Reading getValue on the lazy holder runs the DeferredLambda on the first access.
                return (ConnectionValue) ((LazySerializers) lazyValue).getValue();
            default:
                return (ConnectionValue) lazyValue;
        }
    }

    @Override
    public final IsPageSourceFilter getUpstream() {
        switch (kind) {
            case 0:
                return ((ConnectionSpec) source).getUpstream();
            default:
                return (IsPageSourceFilter) job;
        }
    }

    @Override
    public final ChannelReader getScope() {
        switch (kind) {
            case 0:
                // Invokes the factory on every call rather than caching, then binds the reader it
                // returns to the stored job.
                return ((ScopeFactory) scope).withJob((ChannelReader) ((Function0) factory).invoke(), (Job) job);
            default:
                return (ChannelReader) source;
        }
    }
}
