/*
 * Returns the kotlinx.serialization KSerializer for RsaPrivateKey by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.RsaPrivateKey;
import kotlinx.serialization.KSerializer;

public final class RsaPrivateKeyCompanion {
    /**
     * Retrieves the serializer for the RsaPrivateKey class.
     */
    public final KSerializer serializer() {
        return RsaPrivateKey.Companion.serializer();
    }
}
