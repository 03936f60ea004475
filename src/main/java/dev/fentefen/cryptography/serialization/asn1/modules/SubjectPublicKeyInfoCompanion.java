/*
 * Returns the kotlinx.serialization KSerializer for SubjectPublicKeyInfo by delegating to its
 * Kotlin companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.SubjectPublicKeyInfo;
import kotlinx.serialization.KSerializer;

public final class SubjectPublicKeyInfoCompanion {
    /**
     * Retrieves the serializer for the SubjectPublicKeyInfo class.
     */
    public final KSerializer serializer() {
        return SubjectPublicKeyInfo.Companion.serializer();
    }
}
