/*
 * Returns the kotlinx.serialization KSerializer for RsaPublicKey by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.RsaPublicKey;
import kotlinx.serialization.KSerializer;

public final class RsaPublicKeyCompanion {
    /**
     * Retrieves the serializer for the RsaPublicKey class.
     */
    public final KSerializer serializer() {
        return RsaPublicKey.Companion.serializer();
    }
}
