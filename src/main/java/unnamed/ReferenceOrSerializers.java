/*
 * Singleton factory that wraps an element serializer in the Ktor OpenAPI ReferenceOr serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import io.ktor.openapi.ReferenceOr;

public final class ReferenceOrSerializers {
    public static final ReferenceOrSerializers INSTANCE;

    public final <A> KSerializer serializer(KSerializer serializer) {
        // A null serializer throws NullPointerException here.
        serializer.getClass();
        return new ReferenceOr.Companion.Serializer<>(serializer);
    }

    static {
        ReferenceOrSerializers referenceOrSerializers = new ReferenceOrSerializers();
        INSTANCE = referenceOrSerializers;
    }
}
