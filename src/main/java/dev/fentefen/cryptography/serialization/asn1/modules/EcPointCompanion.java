package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class EcPointCompanion {
    /**
     * Retrieves the serializer for the `EcPoint` class.
     */
    public final ReadableSource serializer() {
        return EcPoint.$serializer.INSTANCE;
    }
}
