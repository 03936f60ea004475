/*
 * Returns the kotlinx.serialization KSerializer for DhParameters by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.DhParameters;
import kotlinx.serialization.KSerializer;

public final class DhParametersCompanion {
    /**
     * Retrieves the serializer for the DhParameters class.
     */
    public final KSerializer serializer() {
        return DhParameters.Companion.serializer();
    }
}
