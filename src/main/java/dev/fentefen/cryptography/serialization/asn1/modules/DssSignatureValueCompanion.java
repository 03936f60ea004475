package dev.fentefen.cryptography.serialization.asn1.modules;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class DssSignatureValueCompanion {
    /**
     * Retrieves the serializer for the DssSignatureValue class.
     */
    public final ReadableSource serializer() {
        return DssSignatureValue.$serializer.INSTANCE;
    }
}
