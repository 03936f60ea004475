package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * A route entry's metadata function: whatever the route, it answers the metadata map it was built
 * with (the entry's transitions). The kind only tells the registering routes apart.
 */
public final class MapConstantFunction implements Function1 {
    public final Map metadata;
    public final byte kind;

    public MapConstantFunction(Map metadata, byte kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        return this.metadata;
    }
}
