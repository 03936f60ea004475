/*
 * Returns the kotlinx.serialization KSerializer for ObjectIdentifier by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1;

import dev.whyoleg.cryptography.serialization.asn1.ObjectIdentifier;
import kotlinx.serialization.KSerializer;

public final class ObjectIdentifierCompanion {
    /**
     * Retrieves the serializer for the ObjectIdentifier class.
     */
    public final KSerializer serializer() {
        return ObjectIdentifier.Companion.serializer();
    }
}
