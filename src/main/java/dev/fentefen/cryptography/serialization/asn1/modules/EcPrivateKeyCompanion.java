/*
 * Returns the kotlinx.serialization KSerializer for EcPrivateKey by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.EcPrivateKey;
import kotlinx.serialization.KSerializer;

public final class EcPrivateKeyCompanion {
    /**
     * Retrieves the serializer for the EcPrivateKey class.
     */
    public final KSerializer serializer() {
        return EcPrivateKey.Companion.serializer();
    }
}
