package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class EcPrivateKeyCompanion {
    /**
     * Retrieves the serializer for the EcPrivateKey class.
     */
    public final ReadableSource serializer() {
        return EcPrivateKey.$serializer.INSTANCE;
    }
}
