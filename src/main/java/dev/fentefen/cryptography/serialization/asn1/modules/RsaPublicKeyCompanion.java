package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class RsaPublicKeyCompanion {
    /**
     * Retrieves the serializer for the RsaPublicKey class.
     */
    public final ReadableSource serializer() {
        return RsaPublicKey.$serializer.INSTANCE;
    }
}
