package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class DsaParametersCompanion {
    /**
     * Retrieves the serializer for the DsaParameters class.
     */
    public final ReadableSource serializer() {
        return DsaParameters.$serializer.INSTANCE;
    }
}
