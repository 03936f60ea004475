/*
 * Returns the kotlinx.serialization KSerializer for DssSignatureValue by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.DssSignatureValue;
import kotlinx.serialization.KSerializer;

public final class DssSignatureValueCompanion {
    /**
     * Retrieves the serializer for the DssSignatureValue class.
     */
    public final KSerializer serializer() {
        return DssSignatureValue.Companion.serializer();
    }
}
