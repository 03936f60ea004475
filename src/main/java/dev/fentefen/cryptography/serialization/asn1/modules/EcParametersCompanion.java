/*
 * Returns the kotlinx.serialization KSerializer for EcParameters by delegating to its Kotlin
 * companion object, so Java callers can reach it through an instance method.
 */
package dev.fentefen.cryptography.serialization.asn1.modules;

import dev.whyoleg.cryptography.serialization.asn1.modules.EcParameters;
import kotlinx.serialization.KSerializer;

public final class EcParametersCompanion {
    /**
     * Retrieves the serializer for the EcParameters class.
     */
    public final KSerializer serializer() {
        return EcParameters.Companion.serializer();
    }
}
