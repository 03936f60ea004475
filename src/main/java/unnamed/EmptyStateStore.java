/*
 * A state store with no contents. Lookups by key or by descriptor yield null, resolve returns the
 * supplied default, entries are an empty map, revision stays zero and the store always reports
 * ready. The state function is built once in the constructor and then returned unchanged.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;

public final class EmptyStateStore implements StateStore {
    public final Function1 state;

    public EmptyStateStore() {
        state = new Function1(
                EmptyList.INSTANCE,
                null,
                null,
                null,
                null,
                62
        );
    }

    @Override
    public final Object find(MetadataKey metadataKey) {
        // The getClass call makes a null argument throw NullPointerException; resolve and
        // resolveDescriptor do the same with their first argument.
        metadataKey.getClass();

        return null;
    }

    @Override
    public final Object resolve(MetadataKey key, CaptureRequestTags defaultValue) {
        key.getClass();

        return defaultValue;
    }

    @Override
    public final Object resolveDescriptor(KClass descriptor) {
        descriptor.getClass();

        return null;
    }


    @Override
    public final Function1 getState() {
        return state;
    }


    @Override
    public final Map getEntries() {
        return EmptyMap.INSTANCE;
    }


    @Override
    public final long getRevision() {
        return 0L;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
