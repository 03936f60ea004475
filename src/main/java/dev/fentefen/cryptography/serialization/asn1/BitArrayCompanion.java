package dev.fentefen.cryptography.serialization.asn1;

import dev.whyoleg.cryptography.serialization.asn1.BitArray;
import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class BitArrayCompanion {
    /**
     * Retrieves the serializer for the BitArray class.
     */
    public final KSerializer serializer() {
        return BitArray.Companion.serializer();
    }
}
