package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.EcPoint;
import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared INSTANCE field; no serializer is built per call.
 */
public final class EcPointCompanion {
    /**
     * Retrieves the serializer for the `EcPoint` class.
     */
    public final KSerializer serializer() {
        return EcPoint.Companion.serializer();
    }
}
