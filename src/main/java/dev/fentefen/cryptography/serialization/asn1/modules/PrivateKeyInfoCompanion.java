/*
 * Returns the kotlinx.serialization KSerializer for PrivateKeyInfo by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.PrivateKeyInfo;
import kotlinx.serialization.KSerializer;

public final class PrivateKeyInfoCompanion {
    /**
     * Retrieves the serializer for the PrivateKeyInfo class.
     */
    public final KSerializer serializer() {
        return PrivateKeyInfo.Companion.serializer();
    }
}
