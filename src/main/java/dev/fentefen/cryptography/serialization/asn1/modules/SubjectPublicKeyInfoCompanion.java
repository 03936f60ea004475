package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class SubjectPublicKeyInfoCompanion {
    /**
     * Retrieves the serializer for the SubjectPublicKeyInfo class.
     */
    public final ReadableSource serializer() {
        return SubjectPublicKeyInfo.$serializer.INSTANCE;
    }
}
