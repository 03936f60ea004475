package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class DhParametersCompanion {
    /**
     * Retrieves the serializer for the DhParameters class.
     */
    public final ReadableSource serializer() {
        return DhParameters.$serializer.INSTANCE;
    }
}
