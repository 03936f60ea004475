package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The metadata function of a top-level route's entry: its metadata is empty, so the display shows
 * the entry with its default transitions. The kind only tells the registering routes apart.
 */
public final class BytePayloadLambda implements Function1 {
    public final byte kind;

    public BytePayloadLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        return MapsKt.emptyMap();
    }
}
