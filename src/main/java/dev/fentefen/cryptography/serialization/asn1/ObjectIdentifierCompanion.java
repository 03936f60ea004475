package dev.fentefen.cryptography.serialization.asn1;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class ObjectIdentifierCompanion {
    /**
     * Retrieves the serializer for the ObjectIdentifier class.
     */
    public final ReadableSource serializer() {
        return ObjectIdentifier.$serializer.INSTANCE;
    }
}
