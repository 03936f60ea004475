package dev.fentefen.cryptography.serialization.asn1;

import unnamed.ReadableSource;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class BitArrayCompanion {
    /**
     * Retrieves the serializer for the BitArray class.
     */
    public final ReadableSource serializer() {
        return BitArray.$serializer.INSTANCE;
    }
}
