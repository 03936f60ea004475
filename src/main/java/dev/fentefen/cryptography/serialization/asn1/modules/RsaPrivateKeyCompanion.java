package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class RsaPrivateKeyCompanion {
    /**
     * Retrieves the serializer for the RsaPrivateKey class.
     */
    public final ReadableSource serializer() {
        return RsaPrivateKey.$serializer.INSTANCE;
    }
}
