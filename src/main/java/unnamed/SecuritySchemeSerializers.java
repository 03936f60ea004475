package unnamed;

import io.ktor.openapi.SecuritySchemeIn;

public final class SecuritySchemeSerializers {

    /**
     * Reads the serializer for SecuritySchemeIn through its cached delegate.
     */
    public final ReadableSource serializer() {
        return (ReadableSource) SecuritySchemeIn.$cachedSerializer$delegate.getValue();
    }
}
