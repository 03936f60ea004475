package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class EcParametersCompanion {
    /**
     * Retrieves the serializer for the EcParameters class.
     */
    public final ReadableSource serializer() {
        return EcParameters.$serializer.INSTANCE;
    }
}
