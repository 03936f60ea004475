/*
 * Process-wide transport entry point reached through a static component. initialize builds that
 * component once, and getInstance fails with "Not initialized!" until it has run. The constructor
 * keeps two clocks, an uploader and a client, and posts a DispatchRunnable on the processor's
 * executor. createTransport chooses an encoding set and tags the destination with "cct" plus the
 * UTF-8 bytes of a string joined from "1$", the endpoint, a backslash and the key.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportFactory {
    /**
     * Volatile so that a component published under the lock is seen fully built by unlocked
     * readers.
     */
    public static volatile TransportRuntimeComponent instance;

    public static TransportFactory getInstance() {
        TransportRuntimeComponent component = instance;
        if (component != null) {
            // The factory itself comes from the component's provider rather than from a field of
            // this class.
            return (TransportFactory) ((InstanceProvider) component.factoryProvider).get();
        }
        CoroutineErrors.throwIllegalState("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking: the unlocked check skips the lock once initialized, and the
        // second check inside the lock stops two racing callers from building two components.
        if (instance == null) {
            synchronized (TransportFactory.class) {
                if (instance == null) {
                    ComponentBuilder builder = new ComponentBuilder();
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final Clock wallClock;
    public final Clock monotonicClock;
    public final Uploader uploader;
    public final ClientRequest client;

    public TransportFactory(Clock wallClock, Clock monotonicClock, Uploader uploader, ClientRequest clientRequest, SurfaceNodeProcessor surfaceNodeProcessor) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.uploader = uploader;
        this.client = clientRequest;
        ((Executor) surfaceNodeProcessor.delegate).execute(new DispatchRunnable(surfaceNodeProcessor, (byte) 9));
    }

    public final TypedHolder createTransport(TransportDestination destination) {
        Set set;
        if (destination == null) {
            set = Collections.singleton(new Encoding("proto"));
        } else {
            set = Collections.unmodifiableSet(TransportDestination.SUPPORTED_ENCODINGS);
        }
        TaggedHolder builder = TaggedValue.newBuilder();
        destination.getClass();
        builder.primary = "cct";
        String endpoint = destination.endpoint;
        String key = destination.key;
        // A null key is joined as an empty string, so the bytes always include the separator.
        builder.secondary = StringBuilderFactory.join("1$", endpoint, "\\", key == null ? "" : key).getBytes(Charset.forName("UTF-8"));
        return new TypedHolder(set, builder.build(), this, (byte) 27);
    }
}
