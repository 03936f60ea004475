package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class PrivateKeyInfoCompanion {
    /**
     * Retrieves the serializer for the PrivateKeyInfo class.
     */
    public final ReadableSource serializer() {
        return PrivateKeyInfo.$serializer.INSTANCE;
    }
}
